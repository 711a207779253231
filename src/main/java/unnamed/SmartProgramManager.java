/*
 * Tracks smart programs from three sources: presets in the app assets, zip files already
 * downloaded to internal storage, and the list the server returns. init must run first, because it
 * creates the lists, loads presets and downloads, then checks each online entry against them. A
 * local entry with the same id, version and sign takes the online display fields and joins
 * managerList. An unmatched entry may be downloaded, and a finished download joins managerList
 * once its sign passes the check. downloadingList holds entries between a task's start and its
 * finish or error.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcdebug.smartprogram.model.HCDebugSmartProgramResp;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Smart Program 管理器类
 * 用于管理本地预置和下载的小程序，以及处理在线获取的小程序信息
 */
public class SmartProgramManager {
    /**
     * Lazily created by getInstance; being public and non-final, it can also be read or replaced
     * directly.
     */
    public static SmartProgramManager instance;

    /**
     * Set by init; the load and online-handling methods read it, so they rely on init having run.
     */
    public Context appContext;
    /**
     * Programs ready for use: filled only by adoptIfSame, onDownloadFinished and setManagerList,
     * and searched by getSmartProgramById. A preset or download that no online entry matches is
     * never added.
     */
    public List<HCSmartProgramModel> managerList;
    public List<HCSmartProgramModel> downloadingList;
    /**
     * presetList and downloadedList start as empty CopyOnWriteArrayLists in init and are replaced
     * by whatever SmartProgramUtils.parseLocalPrograms returns.
     */
    public List<HCSmartProgramModel> presetList;
    public List<HCSmartProgramModel> downloadedList;

    /**
     * Static accessor the download listener in createDownloadTask uses to reach downloadingList.
     */
    public static List getDownloadingList(SmartProgramManager manage) {
        return manage.downloadingList;
    }

    /**
     * Synchronized so concurrent first calls create one instance; init is not called here.
     */
    public static synchronized SmartProgramManager getInstance() {
        if (instance == null) {
            instance = new SmartProgramManager();
        }
        return instance;
    }

    /**
     * Stops at the first local entry adoptIfSame accepts, so only that entry is updated and added;
     * an empty list gives false.
     */
    public final boolean isInDownloadedList(HCSmartProgramModel onlineModel) {
        boolean matchedLocal = false;
        for (HCSmartProgramModel localModel : this.downloadedList) {
            matchedLocal = adoptIfSame(localModel, onlineModel);
            if (matchedLocal) {
                break;
            }
        }
        return matchedLocal;
    }

    public final boolean isInPresetList(HCSmartProgramModel onlineModel) {
        boolean matchedLocal = false;
        for (HCSmartProgramModel localModel : this.presetList) {
            matchedLocal = adoptIfSame(localModel, onlineModel);
            if (matchedLocal) {
                break;
            }
        }
        return matchedLocal;
    }

    public final boolean adoptIfSame(HCSmartProgramModel localModel, HCSmartProgramModel onlineModel) {
        // Id, version and sign must all be equal; e.g. the same id and version with a different
        // sign gives false and leaves the local entry untouched. The online values are
        // dereferenced, so they must not be null.
        if (!onlineModel.getId().equals(localModel.getId()) || !onlineModel.getVersion().equals(localModel.getVersion()) || !onlineModel.getSign().equals(localModel.getSign())) {
            return false;
        }
        HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | " + onlineModel.getId() + " has download");
        // Display metadata is copied from the online entry, but the local entry's own path is not
        // changed.
        localModel.setTitle(onlineModel.getTitle());
        localModel.setCompany(onlineModel.getCompany());
        localModel.setLevel(onlineModel.getLevel());
        localModel.setHelpLink(onlineModel.getHelpLink());
        localModel.setFurionID(onlineModel.getFurionID());
        // managerList is a list, not a set, so each successful match adds one more reference.
        this.managerList.add(localModel);
        return true;
    }

    /**
     * filePath is the target file path. The "0" argument and the listener are handed to XmlElement
     * as they are.
     */
    public final XmlElement createDownloadTask(final Context context, final HCSmartProgramModel singleModel, final String filePath) {
        // onStart marks the entry as downloading and onFinish hands the file to onDownloadFinished
        // for the sign check. onError deletes the partial file and drops the entry from
        // downloadingList, and progress is ignored.
        return new XmlElement(null, singleModel.getDownloadUrl(), filePath, "0", new TransferListener() {
            @Override
            public void onProgress(Object task, int percentage) {
            }

            @Override
            public void onStart(Object task) {
                HCLog.i("HCSmartProgramManager", "processDownload | onStart : " + singleModel.getId() + "_" + singleModel.getVersion());
                SmartProgramManager.getDownloadingList(SmartProgramManager.this).add(singleModel);
            }

            @Override
            public void onFinish(Object task, byte[] data, int length) {
                HCLog.i("HCSmartProgramManager", "processDownload | onFinish : " + singleModel.getId() + "_" + singleModel.getVersion());
                SmartProgramManager.this.onDownloadFinished(singleModel, context, filePath);
            }

            @Override
            public void onError(Object task, int errorCode, String errorMsg) {
                HCLog.i("HCSmartProgramManager", "processDownload onError : " + singleModel.getId() + "_" + singleModel.getVersion() + ", errorCode = " + errorCode);
                FileUtils.deleteFileByPath(filePath);
                if (SmartProgramManager.getDownloadingList(SmartProgramManager.this) != null && !SmartProgramManager.getDownloadingList(SmartProgramManager.this).isEmpty()) {
                    SmartProgramManager.getDownloadingList(SmartProgramManager.this).remove(singleModel);
                }
            }
        });
    }

    public final void deleteOldDownloads(HCSmartProgramModel onlineModel) {
        for (HCSmartProgramModel localModel : this.downloadedList) {
            // Every downloaded entry with the same id has its file deleted, whatever its version,
            // but the entries stay in downloadedList.
            if (localModel.getId().equals(onlineModel.getId())) {
                HCLog.i("HCSmartProgramManager", "processDownload | delete old smartProgram : " + localModel.getId() + "_" + localModel.getVersion());
                FileUtils.deleteFileByPath(localModel.getPath());
            }
        }
    }

    public final String getDownloadDir(Context context) {
        String folderPath = CacheFileHelper.getInternalDirPath(context);
        // Returns null when the internal directory path is blank; otherwise it appends
        // /smartprogram.
        return !StringUtils.isBlank(folderPath) ? folderPath + "/smartprogram" : null;
    }

    public final String getDownloadPath(Context context, HCSmartProgramModel singleModel) {
        // Builds dir/id_version.zip; e.g. id abc and version 1.2 give <dir>/abc_1.2.zip, so each
        // version gets its own file name.
        String dir = getDownloadDir(context);
        StringBuilder sb = new StringBuilder();
        sb.append(dir);
        sb.append("/");
        sb.append(singleModel.getId());
        sb.append("_");
        sb.append(singleModel.getVersion());
        sb.append(".zip");
        return sb.toString();
    }

    public final void loadDownloadedPrograms() {
        int listSize = 0;
        HCLog.i("HCSmartProgramManager", "getDownloadSmartProgram");
        try {
            String dir = getDownloadDir(this.appContext);
            String[] localNameArr = null;
            // If getDownloadDir returned null, the File constructor throws NullPointerException,
            // which the catch below absorbs, leaving downloadedList as it was.
            File folder = new File(dir);
            File[] files = folder.listFiles();
            // listFiles returns null when the folder does not exist or is not a directory; then no
            // names are collected and the list stays unchanged.
            if (files != null && files.length > 0) {
                localNameArr = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    localNameArr[i] = files[i].getName();
                }
            }
            if (localNameArr != null) {
                this.downloadedList = SmartProgramUtils.parseLocalPrograms(this.appContext, localNameArr, dir);
            } else {
                HCLog.i("HCSmartProgramManager", "getPresetSmartProgram | no download");
            }
        } catch (Exception e) {
            HCLog.e("HCSmartProgramManager", "getDownloadSmartProgram occurs exception ");
        }
        // The size is logged in every case, including after an exception, and a null list counts
        // as size 0.
        StringBuilder sb = new StringBuilder();
        sb.append("localList size = ");
        List<HCSmartProgramModel> list = this.downloadedList;
        if (list != null) {
            listSize = list.size();
        }
        sb.append(listSize);
        HCLog.i("HCSmartProgramManager", sb.toString());
    }

    public List<HCSmartProgramModel> getDownloadedList() {
        return this.downloadedList;
    }

    public List<HCSmartProgramModel> getManagerList() {
        return this.managerList;
    }

    public void setManagerList(List<HCSmartProgramModel> managerList) {
        this.managerList = managerList;
    }

    public final void loadPresetPrograms() {
        int listSize = 0;
        HCLog.i("HCSmartProgramManager", "getPresetSmartProgram");
        try {
            // Lists file names under the assets folder smartprogram; the base path passed on is
            // that folder's asset URL form, not a file-system path.
            String[] localName = this.appContext.getResources().getAssets().list("smartprogram");
            if (localName != null && localName.length > 0) {
                this.presetList = SmartProgramUtils.parseLocalPrograms(this.appContext, localName, "file:///android_asset/smartprogram");
            } else {
                HCLog.i("HCSmartProgramManager", "getPresetSmartProgram | no preset");
            }
        } catch (Exception e) {
            HCLog.e("HCSmartProgramManager", "getPresetSmartProgram occurs exception");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("presetList size = ");
        List<HCSmartProgramModel> list = this.presetList;
        if (list != null) {
            listSize = list.size();
        }
        sb.append(listSize);
        HCLog.i("HCSmartProgramManager", sb.toString());
    }

    public HCSmartProgramModel getSmartProgramById(String smartProgramID) {
        HCLog.i("HCSmartProgramManager", "getSmartProgramByID | smartProgramID = " + smartProgramID);
        if (StringUtils.isBlank(smartProgramID)) {
            return null;
        }
        if (this.managerList != null && !this.managerList.isEmpty()) {
            HCSmartProgramModel matchedModel = null;
            for (HCSmartProgramModel model : this.managerList) {
                // The first match wins. Only managerList is searched, so a program that is still
                // downloading or was never matched online is not found.
                if (model != null && !StringUtils.isBlank(model.getId()) && model.getId().equals(smartProgramID)) {
                    matchedModel = model;
                    break;
                }
            }
            return matchedModel;
        }
        HCLog.e("HCSmartProgramManager", "getSmartProgramByID | managerList is empty");
        return null;
    }

    public void onDownloadFinished(HCSmartProgramModel model, Context context, String path) {
        // The online sign is compared with the text SmartProgramUtils.readFileText reads from the
        // downloaded path; a mismatch deletes the file and the entry is not added.
        String onlineSing = model.getSign();
        String downloadSing = SmartProgramUtils.readFileText(context, path);
        if (onlineSing.equals(downloadSing)) {
            model.setPath(path);
            this.managerList.add(model);
            // Old files are cleared only after the new one passes the check, and only when there
            // are downloaded entries to compare with.
            if (this.downloadedList != null && !this.downloadedList.isEmpty()) {
                deleteOldDownloads(model);
            }
        } else {
            HCLog.i("HCSmartProgramManager", "onlineSing not equals downloadPath");
            FileUtils.deleteFileByPath(path);
        }
        // Removal from downloadingList happens on both outcomes, so isDownloading turns false once
        // the check is done.
        if (this.downloadingList != null && !this.downloadingList.isEmpty()) {
            this.downloadingList.remove(model);
        }
    }

    public final void matchOnlineWithLocal(Context context, HCSmartProgramModel model) {
        boolean matchedLocal = false;
        // Used when there are no presets: only downloaded entries are compared, and no match leads
        // to startDownload.
        for (HCSmartProgramModel localModel : this.downloadedList) {
            matchedLocal = adoptIfSame(localModel, model);
            if (matchedLocal) {
                break;
            }
        }
        if (!matchedLocal) {
            HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | " + model.getId() + " no local");
            startDownload(context, model);
        }
    }

    public final void handleOnlineList(List<HCSmartProgramModel> onlineList) {
        HCLog.i("HCSmartProgramManager", "handleOnlineSmartProgram");
        // A null or empty server list is only logged, so after init the local lists are loaded but
        // managerList stays empty.
        if (onlineList != null && !onlineList.isEmpty()) {
            processOnlineList(this.appContext, onlineList);
        } else {
            HCLog.e("HCSmartProgramManager", "18003 interface is error !!!");
        }
    }

    public final void checkOnlineProgram(Context context, HCSmartProgramModel model) {
        HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | onlineSmartProgramID = " + model.getId() + ", onlineSmartProgramVersion = " + model.getVersion());
        // Presets are checked first, and a preset match skips the downloaded list, so an identical
        // downloaded copy is neither updated nor added.
        if (isInPresetList(model)) {
            HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | " + model.getId() + " is same as preset.");
        } else if (this.downloadedList == null || this.downloadedList.isEmpty() || !isInDownloadedList(model)) {
            HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | " + model.getId() + " no local");
            startDownload(context, model);
        } else {
            HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram | " + model.getId() + " is same as download.");
        }
    }

    public void init(Context context, List<HCSmartProgramModel> onlineList) {
        this.appContext = context;
        // Fresh lists on each call drop state from an earlier init. CopyOnWriteArrayList iterators
        // work on a snapshot, so download callbacks can add or remove entries while other code
        // loops over them.
        this.managerList = new CopyOnWriteArrayList();
        this.downloadingList = new CopyOnWriteArrayList();
        this.presetList = new CopyOnWriteArrayList();
        this.downloadedList = new CopyOnWriteArrayList();
        // Order matters: both local lists must be loaded before handleOnlineList compares online
        // entries with them.
        loadPresetPrograms();
        loadDownloadedPrograms();
        handleOnlineList(onlineList);
    }

    public boolean isDownloading(String smartProgramID) {
        HCLog.i("HCSmartProgramManager", "isDownloadingSmartProgram | smartProgramID = " + smartProgramID);
        if (StringUtils.isBlank(smartProgramID)) {
            return false;
        }
        // An empty downloading list is logged and treated as not downloading.
        if (this.downloadingList != null && !this.downloadingList.isEmpty()) {
            for (HCSmartProgramModel model : this.downloadingList) {
                if (model != null && !StringUtils.isBlank(model.getId()) && model.getId().equals(smartProgramID)) {
                    return true;
                }
            }
            return false;
        }
        HCLog.e("HCSmartProgramManager", "isDownloadingSmartProgram | downloadingList is empty");
        return false;
    }

    public final void dispatchOnlineProgram(Context context, HCSmartProgramModel model) {
        // There are three cases. With no presets and no downloads, the entry is downloaded at
        // once. With downloads only, it goes to matchOnlineWithLocal. With any presets, it goes to
        // checkOnlineProgram, which also looks at downloads.
        if (this.presetList == null || this.presetList.isEmpty()) {
            if (this.downloadedList == null || this.downloadedList.isEmpty()) {
                HCLog.i("HCSmartProgramManager", "loopOnlineList | " + model.getId() + " no local");
                startDownload(context, model);
                return;
            }
            matchOnlineWithLocal(context, model);
        } else {
            checkOnlineProgram(context, model);
        }
    }

    public final void startDownload(Context context, HCSmartProgramModel model) {
        HCLog.i("HCSmartProgramManager", "processDownload");
        if (model == null) {
            HCLog.i("HCSmartProgramManager", "onlineModel is null ");
            return;
        }
        String downloadUrl = model.getDownloadUrl();
        // Only URLs ending in .zip are accepted; e.g. one ending in .apk is skipped.
        if (StringUtils.isBlank(downloadUrl) || !downloadUrl.endsWith(".zip")) {
            HCLog.i("HCSmartProgramManager", "processDownload | downloadUrl is empty or not is zip ");
            return;
        }
        String updatePolicy = model.getUpdatePolicy();
        // Only updatePolicy 1 queues a download; a blank or other value, e.g. 0, just logs, and
        // the entry is not added to managerList.
        if (StringUtils.isBlank(updatePolicy) || !updatePolicy.equals("1")) {
            HCLog.i("HCSmartProgramManager", "processDownload | updatePolicy is empty or not equals ");
        } else {
            String downloadPath = getDownloadPath(context, model);
            XmlElement task = createDownloadTask(context, model, downloadPath);
            HCLog.i("HCSmartProgramManager", "processDownload | addTask");
            // The entry joins downloadingList only when the task's onStart fires, not here.
            DownloadManager.getInstance().addTask(task);
        }
    }

    public final void processOnlineList(Context context, List<HCSmartProgramModel> onlineList) {
        HCLog.i("HCSmartProgramManager", "processHasOnlineSmartProgram");
        for (HCSmartProgramModel onlineModel : onlineList) {
            dispatchOnlineProgram(context, onlineModel);
        }
    }

    /**
     * Fetches the online smart program list (/appmgrService 18003) for the debug centre.
     */
    public void fetchSmartPrograms(Context context, final SmartProgramCallback callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/appmgrService");
        remoteContext.setBizCode("18003");
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCDebugSmartProgramResp>() {
            @Override
            public void onSuccess(HCResponseModel<HCDebugSmartProgramResp> responseModel) {
                // The response data goes to the callback as is.
                callback.onSuccess(responseModel.getData());
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // Business failures and transport errors both end in onFailure, with no code or
                // message passed on.
                callback.onFailure();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure();
            }
        });
    }
}
