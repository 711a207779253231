package unnamed;

/**
 * State of the privacy agreement outside the signed-in account.
 */
public final class PrivacyStatusUtils {
    private PrivacyStatusUtils() {
    }

    /**
     * True when the agreement was accepted while no one was logged in (the agree time kept for the
     * guest), so the login signs it with that time instead of asking again.
     */
    public static boolean isTouristMode() {
        Object agreeTime = DataCenter.getInstance().getAppData("tourist_status_contract_agree_time");
        return agreeTime != null && !StringUtils.isEmpty(String.valueOf(agreeTime));
    }
}
