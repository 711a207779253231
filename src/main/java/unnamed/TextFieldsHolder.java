/*
 * Mutable holder of four independent strings, each with its own getter and setter. Nothing is
 * validated: every field is null until set, and the setters accept null and replace the previous
 * value.
 */
package unnamed;

public class TextFieldsHolder {
    private String firstText;
    private String secondText;
    private String thirdText;
    private String fourthText;

    public String getSecondText() {
        return secondText;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public String getFourthText() {
        return fourthText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }
}
