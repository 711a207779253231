/*
 * Builds the query for a pageview event. buildRequestParams copies device, app, session and page
 * values into base-class parameters under short fixed keys, then adds any caller-supplied extras,
 * and returns the string the base class assembles. The three page fields kept here travel as PSD,
 * FPN and Z; the rest come from BaseParams getters.
 */
package unnamed;

import java.util.Map;

public class PageViewParams
  extends BaseParams
{
  public String fromPageName;
  public String pageSessionData;
  public String zone;
  
  public String getFromPageName()
  {
    return this.fromPageName;
  }
  
  public String getPageSessionData()
  {
    return this.pageSessionData;
  }
  
  public String getLogTag()
  {
    return PageViewParams.class.getSimpleName();
  }
  
  public String getZone()
  {
    return this.zone;
  }
  
  public String buildRequestParams()
  {
    putParam("T", getVersion());
    putParam("UID", getUserId());
    putParam("AK", getAppKey());
    putParam("EN", "pageview");
    putParam("PN", getPackageName());
    putParam("PSD", getPageSessionData());
    // getPid is turned into its decimal string before being stored under PID.
    putParam("PID", String.valueOf(getPid()));
    putParam("AVC", getAppVersionCode());
    putParam("NT", getNetworkType());
    putParam("SID", getSessionId());
    putParam("DID", getDeviceId());
    putParam("MF", getManufacturer());
    putParam("SW", getScreenWidth());
    putParam("SH", getScreenHeight());
    putParam("SD", getScreenDensity());
    putParam("SS", getScreenSize());
    putParam("DD", getDeviceModel());
    putParam("FPN", getFromPageName());
    putParam("Z", getZone());
    putParam("CF", getCfValue());
    putParam("AS", getAsValue());
    putParam("AM", getAmValue());
    putParam("ACP", getAcpValue());
    putParam("ACT", getActValue());
    putParam("AT", getAtValue());
    // Extra parameters are added only after all fixed keys, and only when the map exists and is
    // non-empty.
    if ((null != this.extraParams) && (this.extraParams.size() > 0))
    {
      DbLog.log(getLogTag(), "null != cx");
      for (Map.Entry<String, String> entry : this.extraParams.entrySet()) {
        putParam(entry.getKey(), entry.getValue());
      }
    }
    return buildParamString();
  }
  
  public void setFromPageName(String fromPageName)
  {
    this.fromPageName = fromPageName;
  }
  
  public void setZone(String zone)
  {
    this.zone = zone;
  }
  
  public void setPageSessionData(String pageSessionData)
  {
    this.pageSessionData = pageSessionData;
  }
}
