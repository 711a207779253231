package unnamed;

/**
 * Clicks on the MFA detail page, each carrying the account name (the back click carries the page
 * label).
 */
public interface MfaDetailListener {
    void onBackClick(String mfaId);

    void onRemarksEditClick(String mfaId);

    void onRemarksClick(String mfaId);

    void onAccountEditClick(String mfaId);

    void onDeleteClick(String mfaId);

    void onAccountClick(String mfaId);
}
