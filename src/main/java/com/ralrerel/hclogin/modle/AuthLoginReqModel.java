package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

/**
 * <p>AuthLoginReqModel : <p>
 *
 * The class of the auth info when login by scan QRcode
 */
public class AuthLoginReqModel implements ConsoleItem {
    /**
     * A plain holder for a QR-code login authorization request. Every field is null until its
     * setter is called, and no setter checks its input.
     */
    private String authorized;
    /**
     * Kept exactly as given. Nothing here checks its format or whether it is empty.
     */
    private String qrcodeTicket;
    private String region;
    private String scanType;

    /**
     * getAuthorized
     *
     * @return authorized
     */
    public String getAuthorized() {
        return authorized;
    }

    /**
     * getQrcodeTicket
     *
     * @return qrcodeTicket
     */
    public String getQrcodeTicket() {
        return qrcodeTicket;
    }

    /**
     * getRegion
     *
     * @return region
     */
    public String getRegion() {
        return region;
    }

    /**
     * getScanType
     *
     * @return scanType
     */
    public String getScanType() {
        return scanType;
    }

    /**
     * setAuthorized authorized
     *
     * @param authorized authorized
     */
    public void setAuthorized(String authorized) {
        this.authorized = authorized;
    }

    /**
     * setQrcodeTicket
     *
     * @param qrcodeTicket qrcodeTicket
     */
    public void setQrcodeTicket(String qrcodeTicket) {
        this.qrcodeTicket = qrcodeTicket;
    }

    /**
     * setRegion region
     *
     * @param region region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * setScanType scanType
     *
     * @param scanType scanType
     */
    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
