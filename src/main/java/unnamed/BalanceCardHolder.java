/*
 * Wraps an HCBalanceCardModel as a ComponentModel whose tag is BalanceCardComponent's simple class
 * name.
 */
package unnamed;

import com.ralrerel.hcmine.ui.model.HCBalanceCardModel;

public class BalanceCardHolder extends ComponentModel {
    public HCBalanceCardModel balanceCard;

    public HCBalanceCardModel getBalanceCard() {
        return balanceCard;
    }

    public void setBalanceCard(HCBalanceCardModel card) {
        this.balanceCard = card;
    }

    @Override
    public String getTag() {
        return BalanceCardComponent.class.getSimpleName();
    }
}
