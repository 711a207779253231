/*
 * Groups one identity's data: an index, a face image, name, verification number, ticket and a file
 * array. toString prints every field for logs.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import java.util.Arrays;

public class HCIdentityDataModel implements BaseModel {
    private String index;

    private String faceImage;

    private String name;

    private String verifiedNumber;

    private String ticket;

    /**
     * The getter and setter hand out and store this same array, so changes made through one
     * reference show through the other.
     */
    private String[] file;

    public String getFaceImage() {
        return faceImage;
    }

    public String[] getFile() {
        return file;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVerifiedNumber() {
        return verifiedNumber;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFile(String[] file) {
        this.file = file;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerifiedNumber(String verifiedNumber) {
        this.verifiedNumber = verifiedNumber;
    }

    @Override
    public String toString() {
        return "HCIdentityDataModel{" + "index='" + index + '\'' + ", faceImage='" + faceImage + '\'' + ", name='" + name + '\''
                + ", verifiedNumber='" + verifiedNumber + '\'' + ", ticket='" + ticket + '\'' + ", file=" + Arrays.toString(file) + '}';
    }
}
