/*
 * Loads account information for one listener and delivers it as lists of display rows. init stores
 * the context and listener, runs loadData, then subscribes to logout, verification and
 * account-change events. loadData delivers rows built without account data, then rows parsed from
 * the JSON cache entry, then starts a network query. A successful query rewrites the cache and
 * posts rows to the handler as message 1, while a failure posts message 2. Row building first runs
 * resolveIndustry and resolveJobType, which refill the shared choice fields, and the add*Item
 * helpers each append at most one row to a given list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmine.accountdata.model.HCAccountInfoModel;
import com.ralrerel.hcmine.accountdata.model.HCAddressDetailModel;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;
import com.ralrerel.hcmine.accountdata.model.HCIndustrysModel;
import com.ralrerel.hcmine.ui.model.HCAccountTypeEnum;
import com.ralrerel.hcmine.ui.model.HCAccountUserViewTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 帐户数据管理器。
 */
public class AccountDataManager {
    /**
     * Log 标签
     */
    private static final String TAG = "HCAccountDataManager";

    /**
     * 缓存账号信息的key
     */
    private static final String ACCOUNT_INFO_DATA = "account_info_data";

    /**
     * 用于存储实例的静态变量
     */
    public static volatile AccountDataManager instance;

    /**
     * IAM 用户信息
     */
    public HCIamUserInfoData userInfo;

    /**
     * 数据更新监听器
     */
    public AccountInfoView dataListener;

    /**
     * 应用程序上下文
     */
    public Context context;

    /**
     * 行业的Apps
     */
    public LinkedHashMap<String, List<HCChoiceModel>> appsByIndustry;

    /**
     * 岗位选项
     */
    public List<HCChoiceModel> jobChoices;

    /**
     * 行业选项
     */
    public List<HCChoiceModel> industryChoices;

    /**
     * 标识是否需要刷新数据
     */
    public boolean needsRefresh = true;

    /**
     * Handler用于发送消息。
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        /**
         * 处理账户数据请求结果：1 成功，2 失败。
         */
        @Override
        public void handleMessage(Message message) {
            // The Handler was built with no looper argument, so this runs on the looper of the
            // thread that created the manager. Network results reach the listener only through
            // this switch, never directly from the query callback.
            switch (message.what) {
                case 1:
                    // A success clears needsRefresh, so a later refreshAccountInfo reports false
                    // to onLoadingStateChanged unless refresh or a logout event sets it again
                    // first.
                    needsRefresh = false;
                    // The unchecked cast relies on refreshAccountInfo putting the result of
                    // buildItems into obj for what 1. That result can be null, since the base
                    // buildItems returns null.
                    List<List<AccountItemModel>> data = (List<List<AccountItemModel>>)message.obj;
                    if (dataListener != null) {
                        dataListener.onAccountInfoLoaded(data);
                    }
                    break;
                case 2:
                    // A failure keeps needsRefresh set, so the next query reports the loading
                    // state again. No rows are delivered here, only onLoadComplete.
                    needsRefresh = true;
                    if (dataListener != null) {
                        dataListener.onLoadComplete();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked first check see a fully
     * built object, and the second check inside the lock stops two threads from each creating one.
     * The object stored is an AccountDataManagerImpl, not this class itself.
     */
    public static AccountDataManager getInstance() {
        if (instance == null) {
            synchronized (AccountDataManager.class) {
                if (instance == null) {
                    instance = new AccountDataManagerImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化数据
     *
     * @param context
     * @param accountInfoView
     */
    public void init(Context context, AccountInfoView accountInfoView) {
        // The listener and context must be set before loadData, because each load step reads them
        // and refreshAccountInfo returns early without a context.
        this.dataListener = accountInfoView;
        this.context = context;
        loadData();
        registerUpdateListeners();
    }

    public final void registerUpdateListeners() {
        // A logout only marks the data stale without reloading. The verification and
        // account-change events reload at once through loadData, which also rereads the user info.
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String event) {
                needsRefresh = true;
            }
        });
        ListenerRegistry2.getInstance().addListener("syncUserVerified", new EventListener() {
            @Override
            public void update(String event) {
                loadData();
            }
        });
        ListenerRegistry2.getInstance().addListener("change_account", new EventListener() {
            @Override
            public void update(String event) {
                loadData();
            }
        });
    }

    /**
     * 从API或缓存中获取数据
     */
    public final void loadData() {
        // The user info is reread on each load because the header and user-level rows read it from
        // this field, not from the account model.
        userInfo = UserDataCenter.getInstance().getIamUserInfo();
        //网络获取数据前先加载默认内容
        notifyCachedData();
        //首先我们加载缓存数据
        loadCachedData();
        //我们获取API的实时数据
        refreshAccountInfo();
    }

    /**
     * 获取本地的缓存数据
     */
    public final void loadCachedData() {
        // Whenever the lookup completes, the saved JSON is parsed and delivered through
        // onAccountInfoRefreshed, which is a different listener method from the network path's
        // onAccountInfoLoaded.
        CacheManager.getInstance().getCache(ACCOUNT_INFO_DATA, new CacheCallback2() {
            /**
             * 当缓存访问完成时回调
             */
            @Override
            public void onCompletion(Object object, HCCacheMetaData metaData) {
                String cachedData;
                String errMsg1;
                // A missing entry, as before the first successful query, is only logged, and the
                // rows from notifyCachedData stay in place.
                if (object == null) {
                    errMsg1 = "cache data is null";
                    HCLog.i(TAG, errMsg1);
                    return;
                } else {
                    cachedData = String.valueOf(object);
                    if (StringUtils.isEmpty(cachedData)) {
                        errMsg1 = "cache data is empty";
                        HCLog.i(TAG, errMsg1);
                        return;
                    }
                    // Without a listener the cached text is not even parsed.
                    if (dataListener != null) {
                        // Any parse or build failure, for example cached text that is not valid
                        // account JSON, is logged and the cached rows are skipped. The network
                        // query started after this is not affected.
                        try {
                            HCAccountInfoModel accountInfoModel = new Gson().fromJson(cachedData, HCAccountInfoModel.class);
                            // Industry is resolved before job type, and both run before
                            // buildItems, because each refills the shared choice fields that the
                            // getters return.
                            String industries = resolveIndustry(accountInfoModel);
                            String positions = resolveJobType(accountInfoModel);
                            List<List<AccountItemModel>> accountInfoDataList = buildItems(accountInfoModel, industries, positions);
                            dataListener.onAccountInfoRefreshed(accountInfoDataList);
                        } catch (Exception e) {
                            HCLog.e(TAG, "account data cache data fromJson occurs exception!");
                            return;
                        }
                    } else {
                        errMsg1 = "onAccountDataArrivedListener is null";
                        HCLog.i(TAG, errMsg1);
                        return;
                    }

                }
            }
        });
    }

    /**
     * 在没有账户信息的情况下创建展示数据并通知监听器。
     */
    public final void notifyCachedData() {
        // Passing null makes both resolvers return empty names. resolveIndustry also resets
        // industryChoices and appsByIndustry to empty collections, and resolveJobType reloads
        // jobChoices but leaves their checked flags as they were.
        String industries = resolveIndustry(null);
        String positions = resolveJobType(null);
        List<List<AccountItemModel>> accountInfoDataList = buildItems(null, industries, positions);
        // Unlike the cache and network paths, these placeholder rows go to onAccountInfoUpdated.
        if (dataListener != null) {
            dataListener.onAccountInfoUpdated(accountInfoDataList);
        }
    }

    /**
     * 获取实时的账户信息
     */
    public final void refreshAccountInfo() {
        // Without a context no query is made, and the listener gets neither rows nor
        // onLoadComplete.
        if (context == null) {
            HCLog.i(TAG, "refreshAccountInfoData  context is null !!");
            return;
        }
        if (dataListener != null) {
            // needsRefresh is true on the first load and after refresh, logout or a failure, and
            // false after a success.
            dataListener.onLoadingStateChanged(needsRefresh);
        }
        // Both callbacks end by sending a message to the handler, so the listener is called from
        // handleMessage rather than from the service callback.
        AccountInfoService.queryAccountInfo(context, new AccountInfoListener() {
            @Override
            public void onResult(String code, String errCode) {
                // Every error becomes message 2, and neither code nor errCode is inspected.
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onAccountInfo(HCAccountInfoModel accountInfoModel) {
                // The model is cached as Gson JSON before the rows are built, so loadCachedData
                // can parse the same shape back into HCAccountInfoModel on a later load.
                CacheManager.getInstance().putCache(new Gson().toJson(accountInfoModel), ACCOUNT_INFO_DATA);
                // resolveIndustry, resolveJobType and buildItems are each synchronized on this
                // object, so each rewrite of the choice fields runs under one lock, whichever
                // thread the callback uses.
                String industries = resolveIndustry(accountInfoModel);
                String positions = resolveJobType(accountInfoModel);
                List<List<AccountItemModel>> accountInfoDataList = buildItems(accountInfoModel, industries, positions);
                Message message = new Message();
                message.obj = accountInfoDataList;
                message.what = 1;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 创建帐户信息展示数据，由子类实现，此处返回 null。
     *
     * @param accountInfoModel 实例以保存帐户信息
     * @param industries 行业名称。
     * @param positions 岗位名称。
     * @return 用户的列表。
     */
    public synchronized List<List<AccountItemModel>> buildItems(HCAccountInfoModel accountInfoModel,
                                                                String industries, String positions) {
        // The base version returns null, and each caller passes that value straight to the
        // listener or the handler.
        return null;
    }

    /**
     * 添加头像项。
     */
    public void addHeaderItem(List<AccountItemModel> headUser) {
        // The avatar path falls back to the literal "noData" both when no user info is loaded and
        // when the resolved path is empty, so the row never carries an empty path.
        AccountItemModel headerItem = new AccountItemModel();
        headerItem.setViewType(HCAccountUserViewTypeEnum.HEADER.getValue());
        //添加头像标题
        headerItem.setTitle(HCLanguage.getString("m_photo"));
        headerItem.setShowAvatar(true);
        String imagePath = "noData";
        if (userInfo != null) {
            imagePath = AccountInfoUtils.getImagePath(userInfo.getImagePathInfo());
            if (StringUtils.isEmpty(imagePath)) {
                imagePath = "noData";
            }
        }
        headerItem.setAvatarPath(imagePath);
        headUser.add(headerItem);
    }

    /**
     * 加工岗位信息
     */
    public void addPositionItem(String positions, String accountType, List<AccountItemModel> hcAccountJobList) {
        // The position row is added only for the two company account types, and any other type,
        // including null, adds nothing. Its content comes from getPositionName applied to the name
        // from resolveJobType, which is empty when no job type matched.
        if (HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_VERIFIED.getValue().equals(accountType) ||
            HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_NOT_VERIFIED.getValue().equals(accountType)) {

            AccountItemModel positionItem = new AccountItemModel();
            positionItem.setViewType(HCAccountUserViewTypeEnum.POST.getValue());

            //职位
            positionItem.setTitle(HCLanguage.getString("m_me_account_position"));
            positionItem.setContent(AccountInfoUtils.getPositionName(positions));
            positionItem.setShowArrow(true);
            hcAccountJobList.add(positionItem);
        }
    }

    /**
     * 加工用户等级信息
     */
    public void addUserLevelItem(List<AccountItemModel> hcUserList) {
        AccountItemModel userLevelItem = new AccountItemModel();
        userLevelItem.setViewType(HCAccountUserViewTypeEnum.USER_LEVEL.getValue());
        userLevelItem.setTitle(HCLanguage.getString("m_account_user_level"));

        // Without user info the level stays unset, but the row is still added with its title and
        // arrow.
        if (userInfo != null) {
            userLevelItem.setUserLevel(AccountInfoUtils.getLevelName(userInfo.getCustomerLevelName()));
        }
        userLevelItem.setShowArrow(true);
        hcUserList.add(userLevelItem);
    }

    /**
     * 加工行业信息
     */
    public void addIndustryItem(List<AccountItemModel> hcAccountJobList, String industries) {
        AccountItemModel industryItem = new AccountItemModel();
        industryItem.setViewType(HCAccountUserViewTypeEnum.TRADE.getValue());
        //行业
        industryItem.setTitle(HCLanguage.getString("m_account_Industry"));
        // The empty flag is taken before industries is replaced by the not-filled text, so a blank
        // industry shows that text and is still marked empty.
        boolean isEmptyRold = false;
        if (StringUtils.isEmpty(industries)) {
            isEmptyRold = true;
        }
        industries = StringUtils.isEmpty(industries) ? HCLanguage.getString("m_account_not_filled") : industries;
        industryItem.setContent(industries);
        industryItem.setContentEmpty(isEmptyRold);
        industryItem.setShowArrow(true);
        hcAccountJobList.add(industryItem);
    }


    /**
     * 加工真实姓名
     */
    public void addVerifiedNameItem(HCAccountInfoModel accountInfoModel, List<AccountItemModel> hcAccountInfoList,
                                    String accountType) {
        // A missing model or name gives an empty string, so a row is still added when the account
        // type matches.
        String verifiedName = "";
        if (accountInfoModel != null && accountInfoModel.getName() != null) {
            verifiedName = accountInfoModel.getName();
        }

        AccountItemModel verifiedNameItem;
        // Verified personal accounts get a name row without an arrow. Unverified personal accounts
        // and both company types get the same row with an arrow. Any other type, including null,
        // gets no row.
        if (HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_VERIFIED.getValue().equals(accountType)) {
            verifiedNameItem = new AccountItemModel();
            verifiedNameItem.setViewType(HCAccountUserViewTypeEnum.NAME.getValue());
            verifiedNameItem.setTitle(HCLanguage.getString("m_verified_name"));
            verifiedNameItem.setContent(verifiedName);
            hcAccountInfoList.add(verifiedNameItem);
        } else if (HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_NOT_VERIFIED.getValue().equals(accountType) || 
            HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_VERIFIED.getValue().equals(accountType) ||
            HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_NOT_VERIFIED.getValue().equals(accountType)) {
            verifiedNameItem = new AccountItemModel();
            verifiedNameItem.setViewType(HCAccountUserViewTypeEnum.NAME.getValue());
            verifiedNameItem.setTitle(HCLanguage.getString("m_verified_name"));
            verifiedNameItem.setContent(verifiedName);
            verifiedNameItem.setShowArrow(true);
            hcAccountInfoList.add(verifiedNameItem);
        }

    }

    /**
     * 加工真实公司姓名
     */
    public void addCompanyNameItem(HCAccountInfoModel accountInfoModel, List<AccountItemModel> hcAccountInfoList,
                                   String accountType) {
        // A missing model or company name becomes an empty string, so a matching account type
        // still gets a row.
        String corpName = "";
        if (accountInfoModel != null && accountInfoModel.getCorpName() != null) {
            corpName = accountInfoModel.getCorpName();
        }
        AccountItemModel accountItem;
        // An unverified company gets an arrow and a verified company gets none. Every other type,
        // personal ones included, only logs the type and adds no row.
        if (HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_NOT_VERIFIED.getValue().equals(accountType)) {
            accountItem = new AccountItemModel();
            accountItem.setViewType(HCAccountUserViewTypeEnum.COMPANY_NAME.getValue());
            accountItem.setTitle(HCLanguage.getString("m_verified_company_name"));
            accountItem.setContent(corpName);
            accountItem.setShowArrow(true);
            hcAccountInfoList.add(accountItem);
        } else if (HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_VERIFIED.getValue().equals(accountType)) {
            accountItem = new AccountItemModel();
            accountItem.setViewType(HCAccountUserViewTypeEnum.COMPANY_NAME.getValue());
            accountItem.setTitle(HCLanguage.getString("m_verified_company_name"));
            accountItem.setContent(corpName);
            hcAccountInfoList.add(accountItem);
        } else {
            HCLog.d(TAG, "accountType = " + accountType);
        }
    }

    /**
     * 加工地址信息
     */
    public void addAddressItem(HCAccountInfoModel accountInfoModel, List<AccountItemModel> hcAccountInfoList) {
        AccountItemModel addressItem = new AccountItemModel();
        addressItem.setViewType(HCAccountUserViewTypeEnum.ADDRESS.getValue());
        //添加帐户联系信息的标题
        addressItem.setTitle(HCLanguage.getString("m_account_contact_address"));

        String addressContent = "";
        HCAddressDetailModel addressDetailModel = null;
        if (accountInfoModel != null) {
            addressDetailModel = accountInfoModel.getAddressDetail();
        }

        // 地址详情不为空且省或市至少有一个不为空时，生成地址描述
        addressContent = HCLanguage.getString("m_account_not_filled");
        // The row counts as filled only when a detail exists with a province or a city. A detail
        // holding only a district or a street stays not filled.
        if (null != addressDetailModel && (!StringUtils.isEmpty(addressDetailModel.getProvince()) ||
             !StringUtils.isEmpty(addressDetailModel.getCity()))) {
            addressItem.setHasAddress(true);
            String province = StringUtils.isEmpty(addressDetailModel.getProvince()) ? "" : addressDetailModel.getProvince();
            String city = StringUtils.isEmpty(addressDetailModel.getCity()) ? "" : addressDetailModel.getCity();
            String district = StringUtils.isEmpty(addressDetailModel.getDistrict()) ? "" : addressDetailModel.getDistrict();
            // The street is never shown: any non-empty value becomes "***". For example, province
            // "P", city "C", an empty district and street "1 Road" give "PC***".
            String address = StringUtils.isEmpty(addressDetailModel.getAddress()) ? "" : "***";

            addressItem.setAddressDetail(addressDetailModel);

            //模糊的地址
            addressContent = province + city + district + address;
            //地址与邮政编码
            AddressDescModel addressContentDesc = new AddressDescModel();
            addressContentDesc.setAddressTitle(HCLanguage.getString("m_me_account_address"));
            addressContentDesc.setAddressContent(addressContent);
            addressContentDesc.setZipCodeTitle(HCLanguage.getString("m_account_postal_code"));
            // The zip code is passed on as returned, without the empty check that the other parts
            // get.
            addressContentDesc.setZipCode(addressDetailModel.getZipCode());
            addressItem.setAddressDesc(addressContentDesc);
            // Clearing addressContent means a filled address row has empty content text, and its
            // visible text lives in the AddressDescModel instead.
            addressContent = "";
        }
        // When the branch above attached no description, the row shows the not-filled text and is
        // marked empty.
        addressItem.setContent(addressItem.getAddressDesc() == null ? 
            HCLanguage.getString("m_account_not_filled") : addressContent);
        addressItem.setContentEmpty(addressItem.getAddressDesc() == null);
        addressItem.setShowArrow(true);
        hcAccountInfoList.add(addressItem);
    }


    /**
     * 加工密码
     */
    public void addPasswordItem( List<AccountItemModel> hcAccountModifyLevelList) {
        AccountItemModel passwordItem = new AccountItemModel();
        passwordItem.setViewType(HCAccountUserViewTypeEnum.HIDE_KEY.getValue());
        passwordItem.setTitle(HCLanguage.getString("m_login_pwd"));
        // The password row always shows a fixed mask of ten asterisks and never reads the account
        // model.
        passwordItem.setContent("**********");
        passwordItem.setShowArrow(true);
        hcAccountModifyLevelList.add(passwordItem);
    }


    /**
     * 加工手机号码
     */
    public void addPhoneItem(HCAccountInfoModel accountInfoModel, List<AccountItemModel> hcAccountModifyLevelList) {
        String telePhone = "";
        if (accountInfoModel != null && accountInfoModel.getTelePhone() != null) {
            telePhone = accountInfoModel.getTelePhone();
        }

        // An empty phone number shows the unbound text. The empty flag is computed from the raw
        // value, not from the text shown.
        String content = StringUtils.isEmpty(telePhone) ? HCLanguage.getString("m_ecs_detail_unbind") : telePhone;
        AccountItemModel phoneItem = new AccountItemModel();
        phoneItem.setViewType(HCAccountUserViewTypeEnum.PHONE_NUMBER.getValue());
        phoneItem.setTitle(HCLanguage.getString("m_global_phone_number"));
        phoneItem.setContent(content);
        phoneItem.setContentEmpty(StringUtils.isEmpty(telePhone));
        phoneItem.setShowArrow(true);
        hcAccountModifyLevelList.add(phoneItem);
    }


    /**
     * 加工邮箱
     */
    public void addEmailItem(HCAccountInfoModel accountInfoModel, List<AccountItemModel> hcAccountModifyLevelList) {
        String content;
        String email = "";
        if (accountInfoModel != null && accountInfoModel.getEmail() != null) {
            email = accountInfoModel.getEmail();
        }

        // Same pattern as the phone row, with the not-bound text as the fallback and the empty
        // flag taken from the raw email.
        content = StringUtils.isEmpty(email) ? HCLanguage.getString("m_account_not_bind") : email;
        AccountItemModel emailItem = new AccountItemModel();
        emailItem.setViewType(HCAccountUserViewTypeEnum.EMAIL.getValue());
        emailItem.setShowArrow(true);
        //注册邮箱
        emailItem.setTitle(HCLanguage.getString("m_account_register_email"));
        emailItem.setContent(content);
        emailItem.setContentEmpty(StringUtils.isEmpty(email) );
        hcAccountModifyLevelList.add(emailItem);
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Forcing needsRefresh makes the listener report loading before the query. Unlike
        // loadData, this neither rereads the cache nor rebuilds the placeholder rows.
        needsRefresh = true;
        refreshAccountInfo();
    }

    /**
     * 获取各行业对应的应用选项。
     *
     * @return 行业应用
     */
    public LinkedHashMap<String, List<HCChoiceModel>> getAppsByIndustry() {
        // Returns the map built by the last resolveIndustry call, which replaces the map each
        // time. It is null before the first load and empty after a load with no account data.
        return appsByIndustry;
    }

    /**
     * 获取岗位选项。
     *
     * @return 工作选择
     */
    public List<HCChoiceModel> getJobChoices() {
        // Holds the list AddressManager returned at the last resolveJobType call, with the checked
        // flags that call set.
        return jobChoices;
    }

    /**
     * 获取行业选项。
     *
     * @return 行业选择
     */
    public List<HCChoiceModel> getIndustryChoices() {
        // Rebuilt by each resolveIndustry call. It is null before the first load and empty when no
        // industries were given.
        return industryChoices;
    }

    /**
     * 解析岗位类型，缓存所有岗位选项，并返回所选岗位的名称。
     *
     * @param info 实例保存帐户信息。
     * @return 选择的岗位名称。
     */
    public final synchronized String resolveJobType(HCAccountInfoModel info) {
        // jobChoices is reloaded from AddressManager on every call, even with no info. For
        // example, job type "3" with choices "1" and "3" checks "3", unchecks "1" and returns the
        // name of "3".
        jobChoices = AddressManager.getInstance().getPositionList();
        String position = "";
        // No choices or no info returns an empty name and leaves the existing checked flags
        // untouched.
        if (SafeListUtils.isEmpty(jobChoices) || info == null) {
            return position;
        }
        String choiceId = info.getJobType();
        for (HCChoiceModel choice : jobChoices) {
            // An empty job type unchecks every choice. If two choices share the matching id, both
            // are checked and the later name is returned.
            if (!StringUtils.isEmpty(choiceId) && choiceId.equals(choice.getId())) {
                choice.setChecked(true);
                position = choice.getName();
            } else {
                choice.setChecked(false);
            }
        }
        return position;
    }

    /**
     * 解析行业，缓存所有行业选项和应用选择，并返回所选行业的名称。
     *
     * @param info 实例保存帐户信息。
     */
    public final synchronized String resolveIndustry(HCAccountInfoModel info) {
        // Both collections are replaced first, so earlier results are dropped even when this call
        // returns early.
        industryChoices = new ArrayList<>();
        appsByIndustry = new LinkedHashMap<String, List<HCChoiceModel>>();
        String industries = "";

        if (info == null || info.getIndustries() == null) {
            return industries;

        }
        List<HCIndustrysModel> industriesList = info.getIndustries();
        if (SafeListUtils.isEmpty(industriesList)) {
            return industries;
        }
        String businessClass = info.getBusinessClass();
        String cusAppInfo = info.getCusAppInfo();

        // Each industry becomes one choice and one map entry keyed by its id, in list order
        // because the map is a LinkedHashMap. A repeated id overwrites the earlier map entry but
        // still adds a second choice.
        for (int i = 0; i < industriesList.size(); i++) {
            HCIndustrysModel oneIndustry = industriesList.get(i);
            String industryId = oneIndustry.getId();
            String industryName = oneIndustry.getName();

            HCChoiceModel industryModel = new HCChoiceModel();
            industryModel.setId(industryId);
            industryModel.setName(industryName);
            // The industry whose id equals businessClass is checked and its name returned. If
            // several match, the last name wins, and with no match the result stays empty.
            if (!StringUtils.isEmpty(businessClass) && businessClass.equals(industryId)) {
                industryModel.setChecked(true);
                industries = industryName;
            }

            List<HCChoiceModel> appChoices = oneIndustry.getApps();
            if (!SafeListUtils.isEmpty(appChoices)) {
                for (HCChoiceModel app : appChoices) {
                    String appId = app.getId();
                    // An app is checked only inside the selected industry and only when its id
                    // equals cusAppInfo. For example, businessClass "10" and cusAppInfo "a2" check
                    // app "a2" under industry "10" only. Other apps keep the checked state they
                    // arrived with.
                    if (!StringUtils.isEmpty(businessClass) && businessClass.equals(industryId) && !StringUtils.isEmpty(cusAppInfo) &&
                        cusAppInfo.equals(appId)) {
                        app.setChecked(true);
                    }
                }
            } else {
                // When the app list counts as empty, a new empty list is stored in its place.
                appChoices = new ArrayList<>();
            }
            appsByIndustry.put(industryId, appChoices);
            industryChoices.add(industryModel);
        }
        return industries;
    }
}
