/*
 * Static helpers that each report one account-screen interaction to the UBAStatManager singleton.
 * Every method builds a fresh StatInfo, sets a fixed category and an action of either "click" or
 * "expose", and sends it at once, so calls share no state and can be made in any order. Only the
 * balance alert click also carries a label.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

public class AccountTrackingEvents {
    /**
     * 消费明细点击
     */
    public static void trackIncomeExpensesDetailClick() {
        // A new StatInfo per call keeps one event's fields from leaking into the next; the same
        // build-set-send pattern repeats in every method below.
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_income_expenses_detail");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * 充值点击
     */
    public static void trackTopUpClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_TopUp");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackTopUpArrearsExpose() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_TopUp_arrears");
        statInfo.setAction("expose");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackTopUpArrearsDetailClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_TopUp_arrears_detail");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackAlertThresholdClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_AlertThreshold");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackAlertThresholdCancelClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_AlertThreshold_cancel");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackAlertThresholdConfirmClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("account_AlertThreshold_confirm");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackAlertThresholdExpose() {
        StatInfo statInfo = new StatInfo();
        // Shares its category with the threshold click event; only the "expose" action tells the
        // two apart in the reported data.
        statInfo.setCategory("account_AlertThreshold");
        statInfo.setAction("expose");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackBalanceAlertClick(boolean isOff) {
        StatInfo statInfo = new StatInfo();
        // The label records the switch direction, one label when isOff is true and the other when
        // false, so both states report under the same category and action.
        statInfo.setLabel(isOff ? "关" : "开");
        statInfo.setCategory("account_BalanceAlert");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
