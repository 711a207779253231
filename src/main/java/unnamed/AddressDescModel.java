package unnamed;

/**
 * The address shown below the address row: the blurred address and the postal code, each with
 * its label.
 */
public class AddressDescModel {
    private String addressTitle;

    private String addressContent;

    private String zipCodeTitle;

    private String zipCode;

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public String getZipCodeTitle() {
        return zipCodeTitle;
    }

    public void setZipCodeTitle(String zipCodeTitle) {
        this.zipCodeTitle = zipCodeTitle;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
