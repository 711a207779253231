/*
 * Mutable holder of five string slots. It has setters for all five but getters only for first and
 * fourth; the fields are public and can also be read directly.
 */
package unnamed;

public class StringBundle {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    public String getFourth() {
        return fourth;
    }

    public String getFirst() {
        return first;
    }

    public void setFourth(String view) {
        fourth = view;
    }

    public void setFifth(String view) {
        fifth = view;
    }

    public void setThird(String view) {
        third = view;
    }

    public void setFirst(String view) {
        first = view;
    }

    public void setSecond(String view) {
        second = view;
    }
}
