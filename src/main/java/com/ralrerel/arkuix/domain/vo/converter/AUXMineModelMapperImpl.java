/*
 * Converts account balance VOs to DOs in three steps: convertBalances walks the list,
 * convertBalance copies each account's fields, and convertCreditBonus copies the nested credit and
 * bonus amounts. Null input at any step gives null output.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.vo.mine.BSSCreditBonusVO;
import com.ralrerel.arkuix.domain.vo.mine.HCAccountBalanceVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountBalanceDO;
import unnamed.BSSCreditBonusDO;

public class AUXMineModelMapperImpl implements AUXMineModelMapper {
    @Override
    public List<AccountBalanceDO> convertBalances(List<HCAccountBalanceVO> hcAccountBalanceList) {
        if ( hcAccountBalanceList == null ) {
            return null;
        }

        List<AccountBalanceDO> list = new ArrayList<AccountBalanceDO>( hcAccountBalanceList.size() );
        for ( HCAccountBalanceVO hCAccountBalanceVO : hcAccountBalanceList ) {
            list.add( convertBalance( hCAccountBalanceVO ) );
        }

        return list;
    }

    /**
     * Copies the five amount fields as they are, with no arithmetic or rounding.
     */
    public BSSCreditBonusDO convertCreditBonus(BSSCreditBonusVO bSSCreditBonusVO) {
        if ( bSSCreditBonusVO == null ) {
            return null;
        }

        BSSCreditBonusDO bSSCreditBonusDO = new BSSCreditBonusDO();

        bSSCreditBonusDO.setCreditAmount( bSSCreditBonusVO.getCreditAmount() );
        bSSCreditBonusDO.setCreditCreditAmount( bSSCreditBonusVO.getCreditCreditAmount() );
        bSSCreditBonusDO.setBonusAmount( bSSCreditBonusVO.getBonusAmount() );
        bSSCreditBonusDO.setBalanceAmount( bSSCreditBonusVO.getBalanceAmount() );
        bSSCreditBonusDO.setBalanceSumAmount( bSSCreditBonusVO.getBalanceSumAmount() );

        return bSSCreditBonusDO;
    }

    /**
     * Copies the identity, alarm, debt and credit fields directly and converts the nested BSS
     * credit bonus object.
     */
    public AccountBalanceDO convertBalance(HCAccountBalanceVO hCAccountBalanceVO) {
        if ( hCAccountBalanceVO == null ) {
            return null;
        }

        AccountBalanceDO accountBalanceDO = new AccountBalanceDO();

        accountBalanceDO.setBeId( hCAccountBalanceVO.getBeId() );
        accountBalanceDO.setBeName( hCAccountBalanceVO.getBeName() );
        accountBalanceDO.setBeType( hCAccountBalanceVO.getBeType() );
        // A null nested bonus gives a null bonus on the DO rather than an empty object.
        accountBalanceDO.setBSSCreditBonus( convertCreditBonus( hCAccountBalanceVO.getBSSCreditBonus() ) );
        accountBalanceDO.setAlarmAmount( hCAccountBalanceVO.getAlarmAmount() );
        accountBalanceDO.setAlarmOpenStatus( hCAccountBalanceVO.getAlarmOpenStatus() );
        accountBalanceDO.setTotalDebt( hCAccountBalanceVO.getTotalDebt() );
        accountBalanceDO.setAvailableCredit( hCAccountBalanceVO.getAvailableCredit() );

        return accountBalanceDO;
    }
}
