/*
 * Holds the signed-in user's session and profile in one process-wide instance, with fields acting
 * as a cache over DataCenter storage. Most getters fill an empty field on first use, either from a
 * cache key or from the user info object that loadUserInfo decrypts from stored user data. Most
 * setters write through: they update the field, then the info object, then the encrypted copy via
 * saveUserInfo. App-wide flags live in app data as strings. The recent applications list is
 * persisted on each change and reloaded whenever user info is saved or replaced.
 */
package unnamed;

import static unnamed.CollectionUtils.isNotEmpty;
import static unnamed.StringUtils.isEmpty;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.FixSizeLinkedList;
import com.ralrerel.hcmiddleware.data.datamodel.HCAdvertModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmiddleware.data.datamodel.HCSpecialNoticeDateModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.networking.model.HCDeleteAccountCommonInfo;

import java.util.List;

public class UserDataCenter {
	public String recentLoginUserId;
	/**
	 * Kept in plain form in memory; its cache copy is stored encrypted under
	 * recentSessionIdEncrypt.
	 */
	public String sessionId;
	public String domainId;
	public String domainName;
	public String projectId;

	public String projectName;

	public String userName;
	public String recentCookie;
	public String keepAliveTickets;
	public HCIamUserInfoData iamUserInfo;
	/**
	 * The decrypted profile object behind most getters and write-through setters; it is null until
	 * loaded or set.
	 */
	public HCUserInfoData userInfoData;
	public int userType;
	public String safeProtectType;

	public String gesturePwd;
	public String nextGestureClearLockTime;
	public String nextSetGestureTime;
	public String nextChangeGestureTime;
	public String securityIndex;
	public String sourceTag;
	public String extraState;
	public String accountTag;
	public String extraData;
	public String localUserId;
	/**
	 * Final, so login and save clear and refill this one list instead of replacing it, and callers
	 * of getRecentApplications keep seeing the same object.
	 */
	public final FixSizeLinkedList recentApplications = new FixSizeLinkedList(
			10
	);

	public HCUserInfoData userInfoCopy;
	public boolean resetFlag = false;

	public HCDeleteAccountCommonInfo deleteAccountInfo;

	public UserDataCenter() {

	}

	/**
	 * The holder class is initialized on the first call, so the instance is created lazily and
	 * once, under the JVM's class-initialization lock.
	 */
	public static UserDataCenter getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * Falls back to the cache entry only while the field is empty; a missing entry leaves the
	 * field unchanged, so the result can be null.
	 */
	public String getRecentLoginUserId() {
		if (isEmpty(recentLoginUserId)) {
			if (null != DataCenter.getInstance().cache.get("recentLoginUserId")) {
				recentLoginUserId = (String) DataCenter.getInstance()
						.cache
						.get("recentLoginUserId");

			}

		}
		return recentLoginUserId;
	}

	public HCIamUserInfoData getIamUserInfo() {
		return iamUserInfo;
	}

	public String getDomainName() {
		if (isEmpty(domainName)) {
			// Shared pattern for the profile getters: load the info object once if absent, then
			// copy one property into the field. With no stored info, the field becomes an empty
			// string rather than null.
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			domainName = (userInfoData == null) ? "" : userInfoData.getDomainName();
		}
		return domainName;
	}

	public String getDomainId() {
		if (isEmpty(domainId)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			domainId = (userInfoData == null) ? "" : userInfoData.getDomainId();
		}
		return domainId;
	}

	public String getProjectId() {
		if (isEmpty(projectId)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			projectId = (userInfoData == null) ? "" : userInfoData.getProjectId();
		}
		return projectId;
	}

	public String getProjectName() {
		if (isEmpty(projectName)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			projectName = (userInfoData == null) ? "" : userInfoData.getProjectName();
		}
		return projectName;
	}

	public String getUserName() {
		if (isEmpty(userName)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			userName = (userInfoData == null) ? "" : userInfoData.getName();
		}
		return userName;
	}

	public int getUserType() {
		// Unlike the string getters, this reads the info object on every call and overwrites the
		// field, giving 0 when no info is stored.
		if (userInfoData == null) {
			userInfoData = this.loadUserInfo();
		}
		userType = (userInfoData == null) ? 0 : userInfoData.getUserType();
		return userType;
	}

	public String getLocalUserId() {
		if (isEmpty(localUserId)) {
			final Object object = DataCenter.getInstance()
					.cache
					.get("localGenerateUserId");
			localUserId = CastUtils.castOrNull(object, String.class);
		}
		return localUserId;
	}

	public String getSecurityIndex() {
		if (isEmpty(securityIndex)) {
			final Object object = DataCenter.getInstance()
					.cache
					.get("security_index");
			if (null != object) {
				securityIndex = (String) object;

			}

		}
		// The "0" default applies both when the cache has no entry and when the stored entry is
		// empty. It is kept in the field, so later calls return "0" without reading the cache
		// again.
		if (isEmpty(securityIndex)) {
			securityIndex = "0";
		}
		return securityIndex;
	}

	public String getSafeProtectType() {
		if (isEmpty(safeProtectType)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			// The security-related getters yield null, not an empty string, when no info is
			// stored.
			safeProtectType = (userInfoData == null) ? null : userInfoData.getSafeProtectType();
		}
		return safeProtectType;
	}

	public String getGesturePwd() {
		if (isEmpty(gesturePwd)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			gesturePwd = (userInfoData == null) ? null : userInfoData.getGesturePwd();
		}
		return gesturePwd;
	}

	public String getNextGestureClearLockTime() {
		if (isEmpty(nextGestureClearLockTime)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			nextGestureClearLockTime =
					(userInfoData == null) ? null : userInfoData.getNextGestureClearLockTime();
		}
		return nextGestureClearLockTime;
	}

	public String getNextSetGestureTime() {
		if (isEmpty(nextSetGestureTime)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			nextSetGestureTime =
					(userInfoData == null) ? null : userInfoData.getNextSetGestureTime();
		}
		return nextSetGestureTime;
	}

	public String getNextChangeGestureTime() {
		if (isEmpty(nextChangeGestureTime)) {
			if (userInfoData == null) {
				userInfoData = this.loadUserInfo();
			}
			nextChangeGestureTime =
					(userInfoData == null) ? null : userInfoData.getNextChangeGestureTime();
		}
		return nextChangeGestureTime;
	}

	public HCSpecialNoticeDateModel getSpecialDialogShowTime() {
		return DataCenter.getInstance().getAppData("special_dialog_show_time") == null ?
				null :
				(HCSpecialNoticeDateModel) DataCenter.getInstance()
						.getAppData("special_dialog_show_time");
	}

	public Object getEcsMonitorRegion() {
		if (null == DataCenter.getInstance().getUserData("ecs_monitor_region")) {
			return null;
		} else {
			return DataCenter.getInstance().getUserData("ecs_monitor_region");
		}

	}

	/**
	 * Always goes through loadUserInfo, so it uses the cached info object when present; a missing
	 * info object, IAM section or business type gives false.
	 */
	public boolean isHwcResource() {
		HCUserInfoData userInfo = loadUserInfo();
		if (userInfo == null) {
			return false;
		}

		HCIamUserInfoData iamInfo = userInfo.getIamUserInfo();
		if (iamInfo == null) {
			return false;
		}
		String businessType = iamInfo.getBusinessType();
		String hwcResource = "HWC_RESOURCE";
		return hwcResource.equals(businessType);
	}

	/**
	 * 用于判断首页的默认精简展示形式，true:展示精简界面，false：展示详细页面。
	 *
	 * @return true:展示精简界面，false：展示详细页面
	 */
	public boolean isHomeBasicViewVisible() {
		// setHomeBasicViewVisible stores the value as text, so it is read back through
		// String.valueOf and parseBoolean; anything other than "true" in any letter case means
		// false.
		Object appData = DataCenter.getInstance().getAppData("home_basic_view_visiable");
		if (null == appData) {
			return false;
		}
		return Boolean.parseBoolean(String.valueOf(appData));
	}

	/**
	 * 用于判断精简项1，2天点击过“不再弹出”后是否过期没有
	 *
	 * @return true:过期了，false：没过期
	 */
	public boolean isBasicItemShowExpired() {
		// The stored value is an absolute deadline in epoch milliseconds written by
		// setBasicItemDelay. No value means expired, and a non-numeric one makes parseLong throw
		// NumberFormatException.
		Object appData = DataCenter.getInstance().getAppData("basic_item_show_time");
		if (null == appData) {
			return true;
		}
		// 获取两天后的时间戳
		String time = String.valueOf(appData);
		if (isEmpty(time)) {
			return true;
		}
		// 已存time的时间戳，如果当前时间戳大于存储时间戳，则代表过期了，否则没过期
		long appDataTime = Long.parseLong(time);
		long currentTimeMillis = System.currentTimeMillis();
		// Example: saved at 1,000,000 gives a deadline of 173,800,000; at exactly 173,800,000 it
		// is not yet expired, and one millisecond later it is.
		return currentTimeMillis > appDataTime;
	}

	/**
	 * 获取服务协议是否拒绝弹框是否应该显示，默认应该显示为true
	 */
	public boolean isRefuseContract() {
		// Defaults to true when unset or empty, the opposite of isRefuseContractUpdated below,
		// which defaults to false.
		Object appData = DataCenter.getInstance().getAppData("is_refuse_contract");
		if (null == appData) {
			return true;
		}
		if (isEmpty(String.valueOf(appData))) {
			return true;
		}
		return Boolean.parseBoolean(String.valueOf(appData));
	}

	public boolean isRefuseContractUpdated() {
		Object appData = DataCenter.getInstance().getAppData("is_refuse_contract_updated");
		if (null == appData) {
			return false;
		}
		if (isEmpty(String.valueOf(appData))) {
			return false;
		}
		return Boolean.parseBoolean(String.valueOf(appData));
	}

	public boolean isShowBalance() {
		Object keyValue = DataCenter.getInstance().getUserData("isShowBalance");
		// The stored value is cast to String, matching how setShowBalance saves it; the result is
		// true only for the text "true" in any letter case.
		if (keyValue != null && Boolean.parseBoolean((String) keyValue)) {
			return Boolean.parseBoolean((String) keyValue);
		}
		return false;
	}

	/**
	 * 获取当前应用模式
	 */
	public String getAppMode() {
		Object appMode = DataCenter.getInstance().getAppData("app_mode");
		if (null == appMode) {
			return "";
		}
		if (isEmpty(String.valueOf(appMode))) {
			return "";
		}
		return String.valueOf(appMode);
	}

	public boolean isBasicMode() {
		// Exact, case-sensitive comparison; an unset mode makes getAppMode return an empty string,
		// so it never counts as basic.
		return "modeBasic".equals(getAppMode());
	}

	public String getRecentSessionId() {
		// Double-checked: the field is tested again inside the lock so two threads do not both
		// decrypt. A null decrypt result stores an empty string, and without an encryptor the
		// field stays as it was.
		if (isEmpty(sessionId)) {
			synchronized (this) {
				Object recentSessionIdEncryptDataObj = DataCenter.getInstance()
						.cache
						.get("recentSessionIdEncrypt");
				String recentSessionIdEncryptData = recentSessionIdEncryptDataObj == null ?
						null :
						String.valueOf(recentSessionIdEncryptDataObj);
				if (DataCenterEncryptManager.getInstance().hasEncryptor() && isEmpty(sessionId)) {
					Object decryptData = DataCenterEncryptManager.getInstance()
							.decryptData("recentSessionIdEncrypt", recentSessionIdEncryptData);
					sessionId = decryptData == null ? "" : String.valueOf(decryptData);
				}
			}
		}
		return sessionId;
	}

	public String getTouristContractAgreeTime() {
		Object appData = DataCenter.getInstance().getAppData("tourist_status_contract_agree_time");
		// String.valueOf turns a missing entry into the text "null" rather than a null reference.
		return String.valueOf(appData);
	}

	public String getKeepAliveTickets() {
		if (isEmpty(keepAliveTickets)) {
			keepAliveTickets = (String) DataCenter.getInstance()
					.cache
					.get("keep_alive_tickets");
		}
		return keepAliveTickets;
	}

	public HCAdvertModel getAdvertInfo() {
		Object advertData = DataCenter.getInstance().getAppData("advert_info");
		if (null == advertData) {
			return null;
		} else {
			// A stored value of another type throws ClassCastException here.
			return (HCAdvertModel) advertData;
		}
	}

	public List<HCRecentApplication> getRecentApplications() {
		return recentApplications;
	}

	public boolean isLoggedIn() {
		// Goes through getInstance rather than this, so it always checks the singleton's session;
		// logged in means a non-empty session id, set directly or decrypted.
		return !isEmpty(getInstance().getRecentSessionId());
	}

	/**
	 * The console's background animation is shown to a signed-in user only, as MainActivity shows
	 * it.
	 */
	public boolean isShowLottie() {
		return isLoggedIn();
	}

	/**
	 * The recently used applications are kept per signed-in user, so the console's recently used
	 * card is there for a signed-in user only.
	 */
	public boolean isRecentlyUsedEnabled() {
		return isLoggedIn();
	}

	/**
	 * Scanning needs a signed-in session: the scan reply is tied to the account.
	 */
	public boolean isScanDisabled() {
		return !isLoggedIn();
	}


	public void addRecentlyUsedApplication(HCRecentApplication recentApplication) {
		// Requires a session plus a non-empty id and name. A null argument throws
		// NullPointerException only when logged in, because the login test short-circuits first.
		if (!isLoggedIn() ||
				isEmpty(recentApplication.getAppId()) ||
				isEmpty(recentApplication.getName())) {
			HCLog.i("HCUserDataCenter",
					"addRecentlyUsedApplication is not login || recentApplication is illegal"
			);
			return;
		}

		// New entries go to the front, so position 0 is the most recent. The list is saved before
		// the recently_used update is dispatched, so storage already holds the change when
		// listeners run.
		recentApplications.addFirst(recentApplication);
		DataCenter.getInstance().saveUserData(recentApplications, "recently_used_application");
		ListenerRegistry2.getInstance().dispatchEmptyUpdate("recently_used");
	}


	public void removeRecentlyUsedApplication(int position) {
		if (!isLoggedIn()) {
			HCLog.i("HCUserDataCenter", "removeRecentlyUsedApplication is not login.");
			return;
		}

		// The int parameter selects removal by index, not by element; an index outside the list
		// throws IndexOutOfBoundsException before anything is saved.
		recentApplications.remove(position);
		DataCenter.getInstance().saveUserData(recentApplications, "recently_used_application");
		ListenerRegistry2.getInstance().dispatchEmptyUpdate("recently_used");
	}


	public String getExtraState() {
		return this.extraState;
	}

	public void setExtraState(String extraState) {
		this.extraState = extraState;
	}

	public void setUserInfoCopy(HCUserInfoData userInfoCopy) {
		this.userInfoCopy = userInfoCopy;
	}

	public HCUserInfoData getUserInfoCopy() {
		return this.userInfoCopy;
	}


	public String getExtraData() {
		return this.extraData;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public void setSourceTag(String sourceTag) {
		this.sourceTag = sourceTag;
	}

	public String getSourceTag() {
		return this.sourceTag;
	}

	public void setAccountTag(String accountTag) {
		this.accountTag = accountTag;
	}

	public String getAccountTag() {
		return this.accountTag;
	}

	public void setLocalUserId(String localUserId) {
		this.localUserId = localUserId;
		// The key string goes second in cache.put here, the same key getLocalUserId reads.
		DataCenter.getInstance().cache.put(localUserId, "localGenerateUserId");
	}

	public void setSecurityIndex(String securityIndex) {
		// Empty values are ignored, so this setter can only replace the stored index, never clear
		// it.
		if (!isEmpty(securityIndex)) {
			this.securityIndex = securityIndex;
			DataCenter.getInstance().cache.put(securityIndex, "security_index");
		}
	}


	public void setResetFlag(boolean flag) {
		this.resetFlag = flag;
	}


	/**
	 * Clears the encrypted user info, each session and profile field, the cached login entries and
	 * the in-memory recent list. localUserId, securityIndex, extraState, sourceTag, accountTag,
	 * extraData, userInfoCopy, deleteAccountInfo and the stored recent list are left untouched.
	 */
	public synchronized void resetUserData(boolean isSave) {
		HCLog.i("HCUserDataCenter", "resetUserData isSave = " + isSave);
		// Removing the stored encrypted copy is what keeps later getters from decrypting the old
		// user back in through loadUserInfo once userInfoData is null.
		DataCenter.getInstance().removeUserData("loginUserInformationEncrypt");
		recentLoginUserId = null;
		sessionId = null;
		domainId = null;
		domainName = null;
		projectId = null;
		projectName = null;
		userName = null;
		recentCookie = null;
		keepAliveTickets = null;
		iamUserInfo = null;
		userInfoData = null;
		userType = 0;
		safeProtectType = null;
		gesturePwd = null;
		nextGestureClearLockTime = null;
		nextSetGestureTime = null;
		nextChangeGestureTime = null;

		CacheManager.getInstance().remove("iamUserInfo");
		DataCenter.getInstance().cache.remove("recentLoginUserId");
		DataCenter.getInstance().cache.remove("recentSessionIdEncrypt");
		DataCenter.getInstance().cache.remove("recent_cookie");
		DataCenter.getInstance().cache.remove("keep_alive_tickets");

		recentApplications.clear();
	}

	public void setRecentLoginUserId(String recentLoginUserId) {
		this.recentLoginUserId = recentLoginUserId;
		DataCenter.getInstance().cache.put(recentLoginUserId, "recentLoginUserId");
	}

	public void setProjectId(String projectId) {
		HCLog.e("HCUserDataCenter", "setProjectId");
		// Empty ids are rejected. With no stored info object nothing changes, not even the field,
		// and only an error is logged.
		if (isEmpty(projectId)) {
			HCLog.e("HCUserDataCenter", "setProjectId params  is empty");
			return;
		}
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.projectId = projectId;
			userInfoData.setProjectId(projectId);
			// saveUserInfo also makes this object current and refreshes the recent list from
			// storage.
			saveUserInfo(userInfoData);
			return;
		}

		HCLog.e("HCUserDataCenter", "setProjectId hcAllUserData  is empty");
	}

	public void setSessionId(String sessionId) {
		if (isEmpty(sessionId)) {
			return;
		}
		// The field is set before the encryptability check. A session that cannot be encrypted is
		// therefore kept in memory only, and neither the cache nor the info object is updated.
		this.sessionId = sessionId;
		if (!DataCenterEncryptManager.getInstance().canEncrypt(sessionId)) {
			return;
		}
		String encryptData = DataCenterEncryptManager.getInstance().encryptData(sessionId);
		DataCenter.getInstance().cache.put(encryptData, "recentSessionIdEncrypt");
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			userInfoData.setSessionId(sessionId);
			saveUserInfo(userInfoData);
			return;
		}

		HCLog.e("HCUserDataCenter", "setSessionId hcAllUserData  is empty");
	}

	public void setDomainId(String domainId) {
		// Unlike setProjectId, an empty or null id is accepted and written through.
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.domainId = domainId;
			userInfoData.setDomainId(domainId);
			saveUserInfo(userInfoData);
			return;
		}
		HCLog.e("HCUserDataCenter", "setDomainId hcAllUserData  is empty");
	}

	public void setDomainName(String domainName) {
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.domainName = domainName;
			userInfoData.setDomainName(domainName);
			saveUserInfo(userInfoData);
			return;
		}

		HCLog.e("HCUserDataCenter", "setDomainId hcAllUserData  is empty");
	}

	public void setProjectName(String projectName) {
		HCLog.e("HCUserDataCenter", "setProjectName");
		if (isEmpty(projectName)) {
			HCLog.e("HCUserDataCenter", "setProjectName params  is empty");
			return;
		}
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.projectName = projectName;
			userInfoData.setProjectName(projectName);
			saveUserInfo(userInfoData);
			return;
		}
		HCLog.e("HCUserDataCenter", "setProjectName hcAllUserData  is empty");
	}

	public void setUserName(String userName) {
		HCLog.e("HCUserDataCenter", "setUserName");
		if (isEmpty(userName)) {
			HCLog.e("HCUserDataCenter", "setUserName params  is empty");
			return;
		}
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.userName = userName;
			// Both name properties get the value; getUserName reads back getName.
			userInfoData.setName(userName);
			userInfoData.setUserName(userName);
			saveUserInfo(userInfoData);
			return;
		}

		HCLog.e("HCUserDataCenter", "setUserName hcAllUserData  is empty");
	}

	public void setRecentCookie(String recentCookie) {
		if (!isEmpty(recentCookie)) {
			this.recentCookie = recentCookie;
			DataCenter.getInstance().cache.put(recentCookie, "recent_cookie");
		}

	}

	public void setServiceContractShowed() {
		DataCenter.getInstance().saveAppData(String.valueOf(true), "is_service_contract_showed");
	}

	/**
	 * 用于设置首页的默认精简展示形式，true:展示精简界面，false：展示详细页面。
	 */
	public void setHomeBasicViewVisible(boolean isShow) {
		DataCenter.getInstance().saveAppData(String.valueOf(isShow), "home_basic_view_visiable");
	}

	public void setEcsMonitorRegion(Object value) {
		DataCenter.getInstance().saveUserData(value, "ecs_monitor_region");
	}

	/**
	 * 设置精简项1，2天后过期
	 */
	public void setBasicItemDelay() {
		long currentTimeMillis = System.currentTimeMillis();
		// 48 * 60 * 60 * 1000 is 172,800,000 ms; it fits in int arithmetic before widening to long
		// on the addition.
		long twoDaysLater = currentTimeMillis + 48 * 60 * 60 * 1000;
		DataCenter.getInstance()
				.saveAppData(String.valueOf(twoDaysLater), "basic_item_show_time");
		setHomeBasicViewVisible(true);
	}

	/**
	 * 用于保存服务协议是否拒绝弹框是否应该显示
	 */
	public void setRefuseContract(boolean isContract) {
		DataCenter.getInstance().saveAppData(String.valueOf(isContract), "is_refuse_contract");
	}

	public void setRefuseContractUpdated(boolean isRefuse) {
		DataCenter.getInstance().saveAppData(String.valueOf(isRefuse), "is_refuse_contract_updated");
	}

	public void setShowBalance(boolean balance) {
		DataCenter.getInstance().saveUserData(String.valueOf(balance), "isShowBalance");
	}

	/**
	 * 设置当前应用模式
	 *
	 * @param appMode 应用模式
	 */
	public void setAppMode(String appMode) {
		DataCenter.getInstance().saveAppData(appMode, "app_mode");
	}


	public void setSafeProtectType(String safeProtectType) {
		HCLog.e("HCUserDataCenter", "setSafeProtectType");
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.safeProtectType = safeProtectType;
			userInfoData.setSafeProtectType(safeProtectType);
			saveUserInfo(userInfoData);
			return;
		}
		HCLog.e("HCUserDataCenter", "saveSafeProtectType hcAllUserData  is empty");
	}

	public void setGesturePwd(String gesturePwd) {
		HCLog.e("HCUserDataCenter", "setGesturePwd");
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		}
		if (userInfoData != null) {
			this.gesturePwd = gesturePwd;
			userInfoData.setGesturePwd(gesturePwd);
			saveUserInfo(userInfoData);
			return;
		}
		HCLog.e("HCUserDataCenter", "setGesturePwd hcAllUserData  is empty");
	}

	public void setSpecialDialogShowTime(HCSpecialNoticeDateModel date) {
		DataCenter.getInstance().saveAppData(date, "special_dialog_show_time");
	}

	public void setIamUserInfo(HCIamUserInfoData infoData) {
		// The IAM field is updated even if no stored info exists; only the info object and its
		// encrypted copy depend on loading it.
		this.iamUserInfo = infoData;
		if (userInfoData == null) {
			userInfoData = loadUserInfo();
		} else {
			HCLog.e("HCUserDataCenter", "setUserInfoData  hcAllUserData  is empty");
		}
		if (userInfoData != null) {
			userInfoData.setIamUserInfo(infoData);
			saveUserInfo(userInfoData);
			return;
		}
		HCLog.e("HCUserDataCenter", " setUserInfoData saved  hcAllUserData is empty");
	}

	public void setDeleteAccountInfo(HCDeleteAccountCommonInfo deleteAccountInfo) {
		this.deleteAccountInfo = deleteAccountInfo;
	}

	public HCDeleteAccountCommonInfo getDeleteAccountInfo() {
		return deleteAccountInfo;
	}

	public void clearGestureTimes() {
		// Clears the in-memory fields only. userInfoData is kept, so the next gesture getter
		// refills each field from it.
		this.safeProtectType = null;
		this.gesturePwd = null;
		this.nextGestureClearLockTime = null;
		this.nextSetGestureTime = null;
		this.nextChangeGestureTime = null;
	}

	public void clearExtraState() {
		this.extraState = null;
	}

	public void setRecentUserInfo(HCUserInfoData recentUserInfo) {
		// The login user id is set first because saveUserInfo, called by each later setter, does
		// nothing while that id is empty; a null argument throws NullPointerException.
		setRecentLoginUserId(recentUserInfo.getUserId());
		setSessionId(recentUserInfo.getSessionId());
		setDomainId(recentUserInfo.getDomainId());
		setDomainName(recentUserInfo.getDomainName());
		setProjectId(recentUserInfo.getProjectId());
		setProjectName(recentUserInfo.getProjectName());
		setUserName(recentUserInfo.getUserName());
	}

	/**
	 * Replaces the whole in-memory state with the given object without persisting it.
	 * keepAliveTickets is cleared and userType reset, though getUserType recomputes it. Cached
	 * account info is dropped, and the recent list is reloaded from stored user data.
	 */
	public synchronized void setUserInfoData(HCUserInfoData userInfoData, String cookie) {
		this.recentLoginUserId = userInfoData.getUserId();
		this.sessionId = userInfoData.getSessionId();
		this.domainId = userInfoData.getDomainId();
		this.domainName = userInfoData.getDomainName();
		this.projectId = userInfoData.getProjectId();
		this.projectName = userInfoData.getProjectName();
		this.userName = userInfoData.getUserName();
		this.recentCookie = cookie;
		this.keepAliveTickets = null;
		this.iamUserInfo = userInfoData.getIamUserInfo();
		this.userInfoData = userInfoData;
		this.userType = 0;
		this.safeProtectType = userInfoData.getSafeProtectType();
		this.gesturePwd = userInfoData.getGesturePwd();
		this.nextGestureClearLockTime = userInfoData.getNextGestureClearLockTime();
		this.nextSetGestureTime = userInfoData.getNextSetGestureTime();
		this.nextChangeGestureTime = userInfoData.getNextChangeGestureTime();
		CacheManager.getInstance().remove("account_info_data");
		recentApplications.clear();
		List<HCRecentApplication> storedApplications = loadRecentApplications();
		if (isNotEmpty(storedApplications)) {
			recentApplications.addAll(storedApplications);
		}
	}

	public void saveUserInfo(HCUserInfoData userInfoData) {
		HCLog.i("HCUserDataCenter", "setCurrentUserInfo !! ");
		// Stores nothing, not even the in-memory object, while no login user id is known.
		if (isEmpty(getRecentLoginUserId())) {
			HCLog.i("HCUserDataCenter", "setCurrentUserInfo userId is empty");
			return;
		}
		this.userInfoData = userInfoData;
		// The object is kept in memory even if it cannot be encrypted, but then neither the stored
		// copy nor the MoreAccountDataCenter record is updated.
		if (DataCenterEncryptManager.getInstance().canEncrypt(userInfoData)) {
			String encryptData = DataCenterEncryptManager.getInstance().encryptData(userInfoData);
			DataCenter.getInstance().saveUserData(encryptData, "loginUserInformationEncrypt");
			MoreAccountDataCenter.getInstance().updateUserInfo(userInfoData);
		}

		// In-memory recent entries are replaced by the stored list here; add and remove persist
		// each change, so their entries survive this reload.
		recentApplications.clear();
		List<HCRecentApplication> storedApplications = loadRecentApplications();
		if (isNotEmpty(storedApplications)) {
			recentApplications.addAll(storedApplications);
		}
	}

	public HCUserInfoData loadUserInfo() {
		// Returns the cached object when present; otherwise decrypts the stored copy, which needs
		// an encryptor. Without one, or when decryption yields null or another type, the result is
		// null and a later call tries again.
		if (userInfoData == null) {
			Object encryptData = DataCenter.getInstance().getUserData("loginUserInformationEncrypt");
			String encryptDataResult = encryptData == null ? null : (String) encryptData;
			if (DataCenterEncryptManager.getInstance().hasEncryptor()) {
				Object decryptData = DataCenterEncryptManager.getInstance()
						.decryptData("loginUserInformationEncrypt", encryptDataResult);
				try {
					userInfoData = decryptData != null ? (HCUserInfoData) decryptData : null;
				} catch (ClassCastException exception) {
					HCLog.e("HCUserDataCenter", "getCurrentUserInfo occurs exception!");
				}

			}
		}
		return userInfoData;
	}

	public final List<HCRecentApplication> loadRecentApplications() {
		Object storedData = DataCenter.getInstance().getUserData("recently_used_application");

		List<HCRecentApplication> list = null;
		// Anything other than a List yields null. Element types are not checked, so a wrong
		// element type fails only where an element is used.
		if (storedData instanceof List) {
			list = (List<HCRecentApplication>) storedData;
		}

		return list;
	}

	public static class Holder {
		public static final UserDataCenter INSTANCE = new UserDataCenter();
	}
}
