/*
 * Holds the request data for an activation step: a sid plus a list of agreement entries, each with
 * a type, a version and an action. Both classes are plain mutable holders implementing
 * ConsoleItem, filled through setters or the three-argument Agreement constructor.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

import java.util.List;

public class ActivateHWCloudReqModel implements ConsoleItem {

    private String sid;
    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list show through here; it stays null until set.
     */
    private List<Agreement> agreementVers;

    public List<Agreement> getAgreementVers() {
        return agreementVers;
    }

    public String getSid() {
        return sid;
    }

    public void setAgreementVers(List<Agreement> agreementVers) {
        this.agreementVers = agreementVers;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public static class Agreement implements ConsoleItem {

        private String action;
        private int type;
        private String version;

        public Agreement() {
        }

        public String getAction() {
            return action;
        }

        public int getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Arguments come in the order type, version, action, which differs from the field
         * declaration order, so check positions when calling.
         */
        public Agreement(int type, String version, String action) {
            this.type = type;
            this.version = version;
            this.action = action;
        }
    }
}
