/*
 * Data model carrying a single security-level string through one getter and setter; the value
 * stays null until it is set.
 */
package com.ralrerel.hcmine.accountdata.model;

import unnamed.DataModel;

public class LoginState implements DataModel {
    private String hwidLoginSecLevel;

    public String getHwidLoginSecLevel() {
        return hwidLoginSecLevel;
    }

    public void setHwidLoginSecLevel(String hwidLoginSecLevel) {
        this.hwidLoginSecLevel = hwidLoginSecLevel;
    }

}
