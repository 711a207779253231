/*
 * Holds an account's arrears figures as the server sends them, with every amount and count kept as
 * a string and both debt lists left as delivered.
 */
package unnamed;

import java.util.List;

/**
 * The arrears data of an account (bssService 12025): the total owed, the number of owing
 * resources, and the debts by cloud service type and by resource.
 */
public class AccountBalance {
    private String totalDebtAmount;

    private String currency;

    private String totalDebtNumber;

    private List<ArrearsItem> debtInfosForResourceType;

    private List<TextFieldsHolder> debtInfosForCloudServiceType;

    /**
     * Returns totalDebtAmount; the getter name differs from the field, which the matching setter
     * below uses.
     */
    public String getTotal() {
        return totalDebtAmount;
    }

    /**
     * Returns totalDebtNumber, the count of owing resources, as text.
     */
    public String getCount() {
        return totalDebtNumber;
    }

    /**
     * Null until set; the list is returned as held, not copied.
     */
    public List<ArrearsItem> getDebtInfosForResourceType() {
        return debtInfosForResourceType;
    }

    public List<TextFieldsHolder> getDebtInfosForCloudServiceType() {
        return debtInfosForCloudServiceType;
    }

    public void setTotalDebtAmount(String totalDebtAmount) {
        this.totalDebtAmount = totalDebtAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTotalDebtNumber(String totalDebtNumber) {
        this.totalDebtNumber = totalDebtNumber;
    }

    public void setDebtInfosForResourceType(List<ArrearsItem> debtInfosForResourceType) {
        this.debtInfosForResourceType = debtInfosForResourceType;
    }

    public void setDebtInfosForCloudServiceType(List<TextFieldsHolder> debtInfosForCloudServiceType) {
        this.debtInfosForCloudServiceType = debtInfosForCloudServiceType;
    }
}
