package unnamed;

/**
 * Tells whether a request path is the session refresh, that is the login API called again with
 * the stored credentials.
 */
public final class SessionInterfaceChecker {
    private SessionInterfaceChecker() {
    }

    /**
     * Compares the last path segment with the login API names, for example ".../iamService/login".
     */
    public static boolean isRefreshSessionInterface(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        for (String loginApiName : AppConstants.getLoginApiNames()) {
            if (loginApiName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
