package com.ralrerel.hclogin.modle;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * <p>AccountNumberResultModel : <p>
 *
 * The class of the account info
 */

public class AccountNumberResultModel implements ConsoleItem {
    /**
     * Set independently of accounts; nothing here keeps it equal to the list size.
     */
    private int accountNumber;
    private List<AccountInfo> accounts;

    /**
     * getAccountNumber
     *
     * @return accountNumber
     */
    public int getAccountNumber() {
        return accountNumber;
    }

    /**
     * getAccounts
     *
     * @return accounts
     */
    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    /**
     * setAccountNumber accountNumber
     *
     * @param accountNumber accountNumber
     */
    public void setAccountNumber(int accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * setAccounts
     *
     * @param accounts List<AccountInfo>
     */
    public void setAccounts(List<AccountInfo> accounts) {
        // Stores the given list itself. The field is null until set, and callers must expect that.
        this.accounts = accounts;
    }
}
