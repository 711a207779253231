/*
 * Turns the account balance beans into MediaItem, AccountBalance and their nested types by plain
 * getter-to-setter copying. The two interface methods call the list and nested-bean helpers, and
 * the list helpers call the per-element helpers. Every method returns null for null input and
 * builds new target objects on each call. The class keeps no fields, so the single shared instance
 * in AccountBalanceMapper carries no state between calls.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo.converter;

import com.ralrerel.hcaccountbalance.domain.model.vo.BSSCreditBonusVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.DebtInfosForCloudServiceTypeVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCAccountBalanceVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCArrearsDataVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCArrearsDetailVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountBalance;
import unnamed.ArrearsItem;
import unnamed.MediaItem;
import unnamed.StringBundle;
import unnamed.TextFieldsHolder;

public class AccountBalanceMapperImpl implements AccountBalanceMapper {
    /**
     * Copies eight fields under other names: beId to id, beName to name, beType to url,
     * alarmAmount to width, alarmOpenStatus to height, totalDebt to path and availableCredit to
     * description. The nested credit bonus becomes the type.
     */
    @Override
    public MediaItem toAccountBalance(HCAccountBalanceVO source) {
        if (source == null) {
            return null;
        } else {
            MediaItem mediaItem = new MediaItem();
            mediaItem.setId(source.getBeId());
            mediaItem.setName(source.getBeName());
            mediaItem.setUrl(source.getBeType());
            // A missing credit bonus gives a null type rather than an empty StringBundle, because
            // toCreditBonus returns null for null.
            mediaItem.setType(this.toCreditBonus(source.getBSSCreditBonus()));
            mediaItem.setWidth(source.getAlarmAmount());
            mediaItem.setHeight(source.getAlarmOpenStatus());
            mediaItem.setPath(source.getTotalDebt());
            mediaItem.setDescription(source.getAvailableCredit());
            return mediaItem;
        }
    }

    /**
     * Copies the three totals unchanged and rebuilds both lists. A null source list gives null,
     * and an empty one gives a new empty list.
     */
    @Override
    public AccountBalance toArrearsData(HCArrearsDataVO source) {
        if (source == null) {
            return null;
        } else {
            AccountBalance accountBalance = new AccountBalance();
            accountBalance.setTotalDebtAmount(source.getTotalDebtAmount());
            accountBalance.setCurrency(source.getCurrency());
            accountBalance.setTotalDebtNumber(source.getTotalDebtNumber());
            accountBalance.setDebtInfosForResourceType(this.toResourceDetailList(source.getDebtInfosForResourceType()));
            accountBalance.setDebtInfosForCloudServiceType(this.toCloudServiceDebtList(source.getDebtInfosForCloudServiceType()));
            return accountBalance;
        }
    }

    /**
     * Copies all thirteen properties one to one onto the ArrearsItem setters of the same names,
     * the expand flag included.
     */
    public ArrearsItem toResourceDetail(HCArrearsDetailVO hCArrearsDetailVO) {
        if (hCArrearsDetailVO == null) {
            return null;
        } else {
            ArrearsItem arrearsItem = new ArrearsItem();
            arrearsItem.setCloudServiceTypeCode(hCArrearsDetailVO.getCloudServiceTypeCode());
            arrearsItem.setCloudServiceShowName(hCArrearsDetailVO.getCloudServiceShowName());
            arrearsItem.setRegionTypeCode(hCArrearsDetailVO.getRegionTypeCode());
            arrearsItem.setRegionTypeName(hCArrearsDetailVO.getRegionTypeName());
            arrearsItem.setResourceInstanceId(hCArrearsDetailVO.getResourceInstanceId());
            arrearsItem.setResourceName(hCArrearsDetailVO.getResourceName());
            arrearsItem.setPriceFactorName(hCArrearsDetailVO.getPriceFactorName());
            arrearsItem.setProductSpecDesc(hCArrearsDetailVO.getProductSpecDesc());
            arrearsItem.setUsageAmount(hCArrearsDetailVO.getUsageAmount());
            arrearsItem.setUsageMeasureShow(hCArrearsDetailVO.getUsageMeasureShow());
            arrearsItem.setDebtAmount(hCArrearsDetailVO.getDebtAmount());
            arrearsItem.setEnterFreezeTime(hCArrearsDetailVO.getEnterFreezeTime());
            arrearsItem.setExpand(hCArrearsDetailVO.isExpand());
            return arrearsItem;
        }
    }

    /**
     * Fills the StringBundle slots by position; for example, creditAmount "10" and bonusAmount "5"
     * end up as first "10" and third "5".
     */
    public StringBundle toCreditBonus(BSSCreditBonusVO bSSCreditBonusVO) {
        if (bSSCreditBonusVO == null) {
            return null;
        } else {
            StringBundle stringBundle = new StringBundle();
            stringBundle.setFirst(bSSCreditBonusVO.getCreditAmount());
            stringBundle.setSecond(bSSCreditBonusVO.getCreditCreditAmount());
            stringBundle.setThird(bSSCreditBonusVO.getBonusAmount());
            stringBundle.setFourth(bSSCreditBonusVO.getBalanceAmount());
            stringBundle.setFifth(bSSCreditBonusVO.getBalanceSumAmount());
            return stringBundle;
        }
    }

    /**
     * Keeps the size and order of the source and maps each element with toCloudServiceDebt. A null
     * element stays a null entry, so a three-item list with a null in the middle yields three
     * entries with null in the middle.
     */
    public List<TextFieldsHolder> toCloudServiceDebtList(List<DebtInfosForCloudServiceTypeVO> list) {
        if (list == null) {
            return null;
        } else {
            // The list is sized to the source, so adding every element needs no regrowth.
            List<TextFieldsHolder> list1 = new ArrayList<>(list.size());

            for (DebtInfosForCloudServiceTypeVO debtInfosForCloudServiceTypeVO : list) {
                list1.add(this.toCloudServiceDebt(debtInfosForCloudServiceTypeVO));
            }

            return list1;
        }
    }

    /**
     * Fills the four text slots with the code first, the show name second, the amount third and
     * the count fourth.
     */
    public TextFieldsHolder toCloudServiceDebt(DebtInfosForCloudServiceTypeVO debtInfosForCloudServiceTypeVO) {
        if (debtInfosForCloudServiceTypeVO == null) {
            return null;
        } else {
            TextFieldsHolder textFieldsHolder = new TextFieldsHolder();
            textFieldsHolder.setFirstText(debtInfosForCloudServiceTypeVO.getCloudServiceTypeCode());
            textFieldsHolder.setSecondText(debtInfosForCloudServiceTypeVO.getCloudServiceShowName());
            textFieldsHolder.setThirdText(debtInfosForCloudServiceTypeVO.getDebtAmount());
            textFieldsHolder.setFourthText(debtInfosForCloudServiceTypeVO.getDebtCount());
            return textFieldsHolder;
        }
    }

    /**
     * Follows the same pattern as toCloudServiceDebtList, here through toResourceDetail: one
     * ArrearsItem per source element in order, with null elements kept as null entries and an
     * empty list giving an empty list.
     */
    public List<ArrearsItem> toResourceDetailList(List<HCArrearsDetailVO> list) {
        if (list == null) {
            return null;
        } else {
            List<ArrearsItem> list1 = new ArrayList<>(list.size());

            for (HCArrearsDetailVO hCArrearsDetailVO : list) {
                list1.add(this.toResourceDetail(hCArrearsDetailVO));
            }

            return list1;
        }
    }
}
