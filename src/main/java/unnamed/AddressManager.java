/*
 * Holds address choices (province → city → list of areas) and a position list for picker screens.
 * They load first from a bundled asset and then from a remote service. init stores the Context,
 * creates the Gson instance, reads address.json from the assets and then sends the remote request.
 * Both paths pass their JSON to processData, which replaces addressData and positionList. The
 * three address getters turn the nested maps into HCChoiceModel lists and mark the entry equal to
 * the caller's current value as checked. Every loader uses context and gson, so init must run
 * before any of them.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.json.JsonSanitizer;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.accountdata.model.AddressPostDataModel;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One instance is shared through getInstance. processData replaces its public fields wholesale, so
 * a caller keeps whichever map was current when it read the field.
 */
public class AddressManager {


    public Context context;

    public List<HCChoiceModel> positionList;

    public Gson gson;

    /**
     * Maps province name to a map of city name to area names. LinkedHashMap iterates in insertion
     * order, and the getters list entries in that order.
     */
    public LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> addressData;

    /**
     * DoubleCheck
     */
    public static volatile AddressManager instance;

    /**
     * get instance
     *
     * @return AddressManager instance
     */
    public static AddressManager getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists. The
        // second check, inside the lock, stops two threads that both saw null from each building
        // an instance. volatile makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (AddressManager.class) {
                if (instance == null) {
                    instance = new AddressManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取地址数据
     *
     * @return addressData
     */
    public LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> getAddressData() {
        return addressData;
    }

    /**
     * 获取所有省份列表
     *
     * @param curProvince 回显选中的省份
     * @return 省份列表
     */
    public List<HCChoiceModel> getAllProvinces(String curProvince) {
        HCLog.i(TAG, "getAllProvinces!");
        List<HCChoiceModel> provinceList = new ArrayList<>();
        // Before any load succeeds, the result is an empty list, not null. The log line tells a
        // null map apart from an empty one.
        if (addressData == null || addressData.size() <= 0) {
            String size = addressData == null ? "null" : String.valueOf(addressData.size());
            HCLog.i(TAG, "addressData size = " + size);
            return provinceList;
        }
        for (String province : addressData.keySet()) {
            HCChoiceModel provinceModel = new HCChoiceModel();
            provinceModel.setName(province);
            // checked is set only when both names are non-empty; otherwise the model keeps its
            // default. For example, with keys A, B, C and curProvince "B", only B is marked true.
            if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(curProvince)) {
                provinceModel.setChecked(province.equals(curProvince));
            }
            provinceList.add(provinceModel);
        }
        return provinceList;
    }

    /**
     * 获取城市列表
     *
     * @param curProvince 省份
     * @param curCity     选中的城市
     * @return 城市列表
     */
    public List<HCChoiceModel> getCitiesByProvince(String curProvince, String curCity) {
        HCLog.i(TAG, "getCitesByProvince");
        List<HCChoiceModel> cityList = new ArrayList<>();

        // Without a province there is no key to look up, so the result is an empty list.
        if (StringUtils.isEmpty(curProvince)) {
            HCLog.i(TAG, "province  is empty !!");
            return cityList;
        }
        if (addressData == null || addressData.size() == 0) {
            HCLog.i(TAG, "addressData  is empty !!");
            return cityList;
        }
        // A province name that is not a key gives null here, which the next check turns into an
        // empty list.
        LinkedHashMap<String, ArrayList<String>> cityMap = addressData.get(curProvince);
        if (cityMap == null || cityMap.size() == 0) {
            HCLog.i(TAG, "cityMap  is empty !!  is  province true ?");
            return cityList;
        }
        for (String cityName : cityMap.keySet()) {
            HCChoiceModel provinceModel = new HCChoiceModel();
            provinceModel.setName(cityName);
            if (!StringUtils.isEmpty(cityName) && !StringUtils.isEmpty(curCity)) {
                provinceModel.setChecked(cityName.equals(curCity));
            }
            cityList.add(provinceModel);
        }
        return cityList;
    }

    /**
     * 根据省份和城市获取地区列表
     *
     * @param curProvince 省份
     * @param curCity     城市
     * @param curArea     选中的地区
     * @return 地区列表
     */
    public List<HCChoiceModel> getAreaByProvinceCity(String curProvince, String curCity, String curArea) {
        HCLog.i(TAG, "getAreaByProvinceCity  ");
        List<HCChoiceModel> areaList = new ArrayList<>();

        // A province and a city are both needed to reach the area list two levels down.
        if (StringUtils.isEmpty(curProvince) || StringUtils.isEmpty(curCity)) {
            HCLog.i(TAG, "province is empty  or  city is empty !!");
            return areaList;
        }

        // Folds the null-map case into the same cityMap check that covers an unknown province.
        LinkedHashMap<String, ArrayList<String>> cityMap = addressData == null ? null : addressData.get(curProvince);
        if (cityMap == null || cityMap.size() == 0) {
            HCLog.i(TAG, "cityMap  is empty !!  is  province true ?");
            return areaList;
        }
        // For example, province "A" and city "B" read addressData.get("A").get("B").
        ArrayList<String> areas = cityMap.get(curCity);
        if (areas == null || areas.size() == 0) {
            HCLog.i(TAG, "areaList  is empty !!  is  city true ?");
            return areaList;
        }

        // Areas come from a list rather than map keys, so duplicate names are possible; every copy
        // equal to curArea is marked checked.
        for (String areaName : areas) {
            HCChoiceModel provinceModel = new HCChoiceModel();
            provinceModel.setName(areaName);
            if (!StringUtils.isEmpty(areaName) && !StringUtils.isEmpty(curArea)) {
                provinceModel.setChecked(areaName.equals(curArea));
            }
            areaList.add(provinceModel);
        }
        return areaList;
    }

    /**
     * 加载职位信息列表
     *
     * @return 加载职位信息列表
     */
    public List<HCChoiceModel> getPositionList() {
        return positionList;
    }

    /**
     * init
     *
     * @param context context
     */
    public void init(Context context) {
        // Order matters: the loaders read context, and processData uses gson. The remote request
        // goes out after the asset data is in place, so a successful reply overwrites the asset
        // data.
        this.context = context;
        gson = new Gson();
        HCLog.i(TAG, "init");
        loadLocalDataOnStart();
        loadServerData();
    }

    /**
     * 从文件中加载地址本地数据
     */
    public final void loadLocalDataOnStart() {
        loadLocalData();
    }

    /**
     * 加载服务器地址数据
     */
    public final void loadServerData() {
        HCLog.i(TAG, "initServerData");
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        // A fixed business code and service path select the request; they are passed through
        // unchanged.
        hcRemoteContext.setBizCode("16011");
        hcRemoteContext.setServiceName("/commonService");
        RestRequestManager.getInstance().request(hcRemoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String responseString) {
                HCLog.d(TAG, "initServerData successCallback");
                // Each early return leaves the asset-loaded data in place.
                if (StringUtils.isEmpty(responseString)) {
                    HCLog.i(TAG, "initServerData responseString is empty ");
                    return;
                }
                HCResponseModel responseModel = null;
                try {
                    // This first parse reads only the return code, without the typed payload. A
                    // parse error is logged, and the null check below then stops the callback.
                    responseModel = gson.fromJson(responseString, HCResponseModel.class);
                } catch (Exception e) {
                    HCLog.e(TAG, "initServerData occurs exception!");
                }
                if (responseModel == null) {
                    HCLog.i(TAG, "initServerData responseModel is empty ");
                    return;
                }
                // Only this exact return code goes on. processData then parses the same string a
                // second time with the typed model.
                if (!"00000000".equals(responseModel.getReturnCode())) {
                    HCLog.i(TAG, "initServerData returnCode error  =  " + responseModel.getReturnCode());
                    return;
                }
                processData(responseString);
            }

            @Override
            public void failureCallback(String bizCode, String errorCode, String errorDesc) {
                HCLog.w(TAG, "initServerData failureCallback");
            }
        });
    }


    public final void loadLocalData() {
        BufferedReader reader = null;
        StringBuilder buffer = new StringBuilder();
        String temp;
        try {
            AssetManager am = context.getAssets();
            // readLine drops line terminators, so the file's lines are joined without separators.
            // For example, three lines "{", "\"a\":1", "}" become {"a":1}, which is still valid
            // JSON.
            reader = new BufferedReader(new InputStreamReader(am.open("address.json")));
            while ((temp = reader.readLine()) != null) {
                buffer.append(temp);
            }
        } catch (Exception ignore) {
            HCLog.e(TAG, "getLocalData occurs exception! ");
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        String responseString = String.valueOf(buffer);
        if (StringUtils.isEmpty(responseString)) {
            HCLog.i(TAG, "getLocalData responseString is empty ");
            return;
        }
        processData(responseString);
    }

    public final void processData(String responseString) {
        // A TypeToken subclass captures the full generic type
        // HCResponseModel<AddressPostDataModel>, which a Class literal cannot express, so Gson
        // builds the typed data field.
        Type type = new TypeToken<HCResponseModel<AddressPostDataModel>>() {}.getType();
        try {
            HCResponseModel<AddressPostDataModel> responseModel
                    = gson.fromJson(JsonSanitizer.sanitize(responseString), type);
            AddressPostDataModel postData = responseModel.getData();
            // A reply without data keeps the previous addressData and positionList.
            if (postData == null) {
                HCLog.e(TAG, "processData addressPostDataModel is null");
                return;
            }
            // Both fields come from the same payload, so addresses and positions stay consistent
            // with each other.
            addressData = postData.getProvinces();
            positionList = postData.getPositionList();
        } catch (Exception e) {
            HCLog.e(TAG, "processData fromJson occurs exception!");
        }
    }

    private final static String TAG = "HCAddressManager";
}
