/*
 * Carries four string settings for gesture login as a serializable DataModel. Each field has a
 * plain getter and setter with the same upper-case name. Nothing is validated or derived, so a
 * getter returns exactly what was last set, or null.
 */
package com.ralrerel.hcmiddleware.data.dataModel;

import unnamed.DataModel;

import java.io.Serializable;

/**
 * 手势登录  model
 */

public class HCGesturePasswordData implements DataModel, Serializable {
    /**
     * Fixed so that serialized copies stay readable as long as this value is unchanged, even if
     * the class is recompiled.
     */
    private static final long serialVersionUID = -6497787544595838239L;

    private String KEYOPERATIONVERIFIY;
    private String STARTUPVERIFIY;
    private String TOUCHIDVERIFIY;
    private String GUESTUREPASSWORD;

    public String getKEYOPERATIONVERIFIY() {
        return KEYOPERATIONVERIFIY;
    }

    public void setKEYOPERATIONVERIFIY(String KEYOPERATIONVERIFIY) {
        this.KEYOPERATIONVERIFIY = KEYOPERATIONVERIFIY;
    }

    public String getSTARTUPVERIFIY() {
        return STARTUPVERIFIY;
    }

    public void setSTARTUPVERIFIY(String STARTUPVERIFIY) {
        this.STARTUPVERIFIY = STARTUPVERIFIY;
    }

    public String getTOUCHIDVERIFIY() {
        return TOUCHIDVERIFIY;
    }

    public void setTOUCHIDVERIFIY(String TOUCHIDVERIFIY) {
        this.TOUCHIDVERIFIY = TOUCHIDVERIFIY;
    }

    public String getGUESTUREPASSWORD() {
        return GUESTUREPASSWORD;
    }

    public void setGUESTUREPASSWORD(String GUESTUREPASSWORD) {
        this.GUESTUREPASSWORD = GUESTUREPASSWORD;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order; a field that was never set appears as null
        // inside the quotes.
        return "HCGesturePasswordData{" +
                "KEYOPERATIONVERIFIY='" + KEYOPERATIONVERIFIY + '\'' +
                ", STARTUPVERIFIY='" + STARTUPVERIFIY + '\'' +
                ", TOUCHIDVERIFIY='" + TOUCHIDVERIFIY + '\'' +
                ", GUESTUREPASSWORD='" + GUESTUREPASSWORD + '\'' +
                '}';
    }
}
