/*
 * Gathers the key strings, file and preference names, and fixed values shared by the picker code
 * into one interface with nested groups, so every user refers to the same exact spellings. Fields
 * declared in an interface are implicitly public, static and final.
 */
package com.huawei.hms.picker;

/**
 * Each value is a compile-time constant, so it is copied into the classes that read it; changing a
 * value means recompiling those classes too.
 */
public interface AccountPickerConstants {
    public static final String KEY_SIGN_IN_BY_MCP = "key_mcp_signIn";

    public static final String KEY_PICKER_SIGNIN = "key_pickerSignIn";

    public static final String KEY_OPER = "key_oper";

    public static final String KEY_APP_ID = "key_app_id";

    public static final String KEY_SCOPES = "key_scopes";

    public static final String KEY_REDIRECTURI = "key_redirecturi";

    public static final String KEY_CODE_VERIFIER = "key_code_verifier";

    public static final String KEY_DEVICE_INFO = "key_device_info";

    public static final String INDEPENDENT_AUTHORIZATION = "independentAuthorization";

    /**
     * The nested interfaces only group related keys. Their fields leave out the modifiers but are
     * still public static final constants.
     */
    public interface SiteListInfoXML {
        String PREFERENCE_SITE_LIST_INFO = "com.huawei.hwid.site_list_info";
    }

    public interface ConfigurationXML {
        String CONFIGURATION_FILE_NAME = "configuration.xml";
    }

    public interface RequestParam {
        String RESOURCE_ID = "casLogin";
    }

    public interface ResponseParam {
        String EXTRA_RESPONSE = "response";

        String EXTRA_DEV_AUTH_CODE = "devAuthCode";

        String EXTRA_DEV_SECRET_KEY = "devSecretKey";

        String EXTRA_RANDOM_ID = "randomID";

        String EXTRA_DOMAIN_ALLOWLIST = "domainAllowList";

        String EXTRA_PUBLIC_KEY  = "publicKey";
    }

    public interface DeviceIDConstant {
        String KEY_DEVICE_ID = "UUID";
    }

    /**
     * These keys are camelCase and case-sensitive. JsTag uses "deviceId", while ExtClientInfo and
     * JsReturn use "deviceID", so the two cannot be swapped for each other.
     */
    public interface JsTag {
        String packageName = "packageName";
        String deviceId = "deviceId";
        String deviceType = "deviceType";
        String uuid = "uuid";
        String tokenType = "tokenType";
        String accessToken = "accessToken";
        String reqClientType = "reqClientType";
        String loginChannel = "loginChannel";
    }

    /**
     * This group mixes long names with two-letter codes such as "AT", "AD", "TS", "ED" and "TY".
     * Each code is a separate key and must be matched exactly.
     */
    public interface ExtClientInfo {
        String UUID = "uuid";
        String DEVICE_ID ="deviceID";
        String DEVICE_ID2 ="deviceID2";
        String TERMINAL_TYPE ="terminalType";
        String DEVICE_TYPE ="deviceType";
        String ACCESS_TOKEN = "AT";
        String APP_ID = "AD";
        String DEVICE_ALIASNAME = "deviceAliasName";
        String TIME_STAMP = "TS";
        String DEVICE_INFO = "ED";
        String SCENE_TYPE = "TY";
    }

    /**
     * Several values here, such as "uuid", "deviceID", "deviceID2", "terminalType" and
     * "deviceType", are the same strings as in ExtClientInfo, so either constant produces an equal
     * key.
     */
    public interface JsReturn{
        String ERROR = "error";
        String DEVAUTHCODE = "deviceAuthCode";
        String RANDOMID = "randomID";
        String LOGIN_STATUS = "loginStatus";
        String UUID = "uuid";
        String NET_TYPE = "netType";
        String TERMAINAL_TYPE = "terminalType";
        String DEVID = "deviceID";
        String DEVICEID2 = "deviceID2";
        String DEVICETYPE = "deviceType";
        String DEVNAME = "deviceName";
        String PHONESTATEPERM = "phonestateperm";
        String FACTORS = "factors";
    }

    /**
     * PHONESTATEPERM_OFF and LOGINSTATUS_FALSE are both "0". A string comparison cannot tell which
     * of the two was meant.
     */
    public interface SelfSConstants {
        String PHONESTATEPERM_ON = "1";
        String PHONESTATEPERM_OFF = "0";
        String LOGINSTATUS_FALSE = "0";
    }

    public interface PERMISSION {
        String CAMERA_PERMISSION = "picker.permission.reason.android.permission-group.CAMERA";
        String STORAGE_PERMISSION = "picker.permission.reason.android.permission-group.STORAGE";
    }

    public interface PublicKeyEventID {
        /**
         * This is the only int value in the interface; every other constant is a String.
         */
        int GET_PUBLIC_KEY = 907114866;
    }

    /**
     * Unlike the other keys, these use lowercase words joined by hyphens.
     */
    public interface PublicKeyCfg {
        /**
         public keys date
         */
        String EXTRA_PUBLIC_KEY_DATE = "public-key-date";

        /**
         Pubic key id
         */
        String EXTRA_OAUTH_KEY_ID = "oauth-key-id";

        /**
         Pubic key
         */
        String EXTRA_OAUTH_PUBLIC_KEY = "oauth-public-key";
    }
}
