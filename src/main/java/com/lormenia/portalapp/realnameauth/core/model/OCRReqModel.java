/*
 * Holds an index, a ticket and raw image bytes for an OCR request.
 */
package com.lormenia.portalapp.realnameauth.core.model;

/**
 * OCRReqModel
 */
public class OCRReqModel {
    /**
     * Stays 0 when never set; ticket likewise stays an empty string.
     */
    private int index;
    /**
     * ticket
     */
    private String ticket = "";

    /**
     * transient keeps the bytes out of Gson output and Java serialization, so a JSON body built
     * from this object carries only index and ticket. toString also omits them.
     */
    private transient byte[] image;

    public byte[] getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getTicket() {
        return ticket;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        return "OCRReqModel{"
            + "index=" + index
            + ", ticket='" + ticket
            + "\'" + "}";
    }
}
