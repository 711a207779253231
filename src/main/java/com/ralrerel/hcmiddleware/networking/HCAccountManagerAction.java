/*
 * Maps server session error codes to the messages shown for them. Each constant pairs a code with
 * text looked up through HCLanguage when the enum class is initialised. fromCode resolves a code
 * to its constant and falls back to oldMessage. The CBC constants repeat the messages of their
 * SESSION counterparts under a second code.
 */
package com.ralrerel.hcmiddleware.networking;

import unnamed.HCLanguage;

/**
 * 账号操作
 */
public enum HCAccountManagerAction {
    sessionidAbate("SESSION.0001", HCLanguage.getString("d_global_sessionidInvalid")),

    sessionidAbateV2("CBC.90700051", HCLanguage.getString("d_global_sessionidInvalid")),

    resetForLogin("SESSION.0002", HCLanguage.getString("d_global_sessionidBekicked")),

    resetForLoginV2("CBC.90700052", HCLanguage.getString("d_global_sessionidBekicked")),

    sessionidAccountChange("SESSION.0003", HCLanguage.getString("d_global_sessionid_invalid_account_change")),

    sessionidAccountChangeV2("CBC.90700053", HCLanguage.getString("d_global_sessionid_invalid_account_change")),

    oldMessage("other", HCLanguage.getString("d_global_sessionidBekicked")),

    ;

    public final String code;
    /**
     * Holds the text that HCLanguage.getString returned for the key, resolved once at class
     * initialisation.
     */
    public final String messageKey;

    HCAccountManagerAction(String code, String messageKey) {
        this.code = code;
        this.messageKey = messageKey;
    }

    public static HCAccountManagerAction[] listAll(){
        return new HCAccountManagerAction[]{
                sessionidAbate,
                sessionidAbateV2,
                resetForLogin,
                resetForLoginV2,
                sessionidAccountChange,
                sessionidAccountChangeV2,
                oldMessage
        };
    }

    /**
     * Linear scan that passes code as the equals argument, so a null or unknown code returns
     * oldMessage. The code "other" also matches oldMessage directly.
     */
    public static HCAccountManagerAction fromCode(String code){
        for (HCAccountManagerAction accountManagerAction : HCAccountManagerAction.values()) {
            if(accountManagerAction.getCode().equals(code)){
                return accountManagerAction;
            }
        }
        return oldMessage;
    }

    public String getCode() {
        return code;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
