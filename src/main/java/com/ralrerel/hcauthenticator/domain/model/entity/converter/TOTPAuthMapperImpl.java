/*
 * Implements each TOTPAuthMapper conversion by copying properties through getters, setters or
 * constructors. Every method returns null for a null argument.
 */
package com.ralrerel.hcauthenticator.domain.model.entity.converter;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.ArrayList;
import java.util.List;

public class TOTPAuthMapperImpl
  implements TOTPAuthMapper
{
  @Override
  public HCMFABackupItemModel toBackupModel(HCMFABackupItemDO backupItem)
  {
    if (backupItem == null) {
      return null;
    }
    // Copies name, number, addTime, checked, remark and secret. Any other model properties keep
    // what the no-arg constructor gives them.
    HCMFABackupItemModel model = new HCMFABackupItemModel();
    model.setName(backupItem.getName());
    model.setNumber(backupItem.getNumber());
    model.setAddTime(backupItem.getAddTime());
    model.setChecked(backupItem.isChecked());
    model.setRemark(backupItem.getRemark());
    model.setSecret(backupItem.getSecret());
    return model;
  }
  
  @Override
  public TOTPAuthURLDO toDataUrl(HCTOTPAuthURL url)
  {
    if (url == null) {
      return null;
    }
    String name = url.getName();
    String secret = url.getSecret();
    long addTime = url.getAddTime();
    String remark = url.getRemark();
    // The values read above are passed in the constructor's name, secret, addTime, remark order.
    return new TOTPAuthURLDO(name, secret, addTime, remark);
  }
  
  @Override
  public List<TOTPAuthURLDO> toDataUrls(List<HCTOTPAuthURL> urls)
  {
    if (urls == null) {
      return null;
    }
    // Sized to the input and filled in iteration order, so each result index matches its input. A
    // null element becomes a null entry through toDataUrl.
    List<TOTPAuthURLDO> result = new ArrayList<>(urls.size());
    for (HCTOTPAuthURL url : urls) {
      result.add(toDataUrl(url));
    }
    return result;
  }
  
  @Override
  public HCTOTPAuthURL toHcUrl(TOTPAuthURLDO urlDO)
  {
    if (urlDO == null) {
      return null;
    }
    // Only the four fields that TOTPAuthURLDO holds are set on the new url.
    HCTOTPAuthURL url = new HCTOTPAuthURL();
    url.setName(urlDO.getName());
    url.setSecret(urlDO.getSecret());
    url.setAddTime(urlDO.getAddTime());
    url.setRemark(urlDO.getRemark());
    return url;
  }
}
