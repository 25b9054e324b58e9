/*
 * Snapshots the logged-in account into fields when constructed, so Account must already return a
 * user. The account string goes to email if it matches the email pattern, and to phone otherwise.
 */
package com.privetix.factory.data.answer;

import com.blankj.utilcode.util.RegexUtils;
import com.privetix.factory.persistence.Account;

public class InitParam {
    private String uid=""+Account.getUid();
    private String userName=Account.getUser().getUsername();
    private String userPass=Account.getUser().getRealPass();
    private String nickname=Account.getUser().getNickname();
    private String phone= RegexUtils.isEmail(Account.getAccount())?"":Account.getAccount();
    private String email=RegexUtils.isEmail(Account.getAccount())?Account.getAccount():"";


}
