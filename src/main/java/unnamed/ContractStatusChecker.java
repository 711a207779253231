package unnamed;

/**
 * Reads the privacy agreement record status sent with the user data.
 */
public final class ContractStatusChecker {
    private static final String UNSIGNED = "unsigned";

    private ContractStatusChecker() {
    }

    /**
     * "unsigned" (the status a user record starts with) means the agreement still needs signing.
     */
    public static boolean isNotSigned(String status) {
        return UNSIGNED.equals(status);
    }
}
