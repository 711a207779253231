/*
 * Serializable picker entry pairing display content with an id. Both fields are public and stay
 * null after the no-argument constructor. toString labels them showConetnt and showId.
 */
package unnamed;

import java.io.Serializable;

public class PickerItem implements Serializable {
    private static final long serialVersionUID = 7343923252416905567L;
    public String content;
    public String id;

    public PickerItem() {
    }

    public PickerItem(String content, String id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String toString() {
        return "HCPickers{showConetnt='" + this.content + "', showId='" + this.id + "'}";
    }
}
