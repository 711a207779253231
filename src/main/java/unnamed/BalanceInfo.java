/*
 * Gson-mapped balance figures, all kept as strings; only the balance and credit amounts are
 * exposed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BalanceInfo {

    @SerializedName("bonus_amount")
    private String bonusAmount;

    @SerializedName("balance_sum_amount")
    private String balanceSumAmount;

    /**
     * These two keep "0.0" when the JSON omits them, because Gson builds the object through the
     * implicit no-argument constructor.
     */
    @SerializedName("credit_amount")
    private String creditAmount = "0.0";

    @SerializedName("balance_amount")
    private String balanceAmount = "0.0";

    @SerializedName("credit_credit_amount")
    private String creditCreditAmount;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }
}
