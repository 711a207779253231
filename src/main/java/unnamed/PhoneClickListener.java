package unnamed;

/**
 * Told when the service phone number is clicked
 */
public interface PhoneClickListener {
    void onPhoneClick();
}
