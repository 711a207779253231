/*
 * Fetches a popup advert from the remote notices service, stores it with its display counters,
 * caches its three image slots on disk and decides whether each popup may show. requestAdvertInfo
 * sends the request, and its success, error and fail paths all end in saveAdvertData. After a
 * one-second delay, saveAdvertData either wipes the stored advert and its cached files, or stores
 * the new advert. When the popup id is unchanged it keeps the old counters and downloads only
 * images that changed or are missing. tryRecordShow checks the stored model against its time
 * window, total, daily and interval limits, then bumps the counters and writes the model back;
 * startAdvertPage opens the advert activity with a caller-supplied extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCAdvertModel;
import com.ralrerel.hcwidget.advert.HCAdvertActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告信息工具类
 */
public class AdvertUtil {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AdvertUtil instance = null;

    /**
     * 获取实例
     *
     * @return AdvertUtil
     */
    public static AdvertUtil getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AdvertUtil.class) {
                if (instance == null) {
                    instance = new AdvertUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 存储广告信息
     *
     * @param advertModel 广告信息
     */
    public void storeAdvertInfo(@NonNull HCAdvertModel advertModel){
        // Writes under the fixed key "advert_info"; clearAdvertInfo removes the same key, so the
        // two keys must change together.
        DataCenter.getInstance().saveAppData(advertModel,"advert_info");
    }

    /**
     * 清除广告信息
     */
    public void clearAdvertInfo() {
        // Removes the same key that storeAdvertInfo writes.
        DataCenter.getInstance().removeAppDataAsync("advert_info");
    }

    /**
     * 尝试记录广告弹框显示次数，判断是否展示广告
     *
     * @param advertModel 广告信息
     * @return true-展示广告，false-不展示广告
     */
    public boolean tryRecordShow(HCAdvertModel advertModel) {
        // Outside the allowed time window the counters are left untouched and nothing is stored.
        if (!isAdvertInPeriod(advertModel)) {
            return false;
        }

        // Today's count only applies when the last show happened on the same formatted calendar
        // day; an empty last date counts as not shown today.
        boolean isShownToday = !StringUtils.isEmpty(advertModel.getLastShowDate()) && advertModel.getLastShowDate().equals(getTodayDate());
        long currentTimeStamp = System.currentTimeMillis();
        // With a last timestamp of zero the elapsed time is the whole epoch time, so the interval
        // check passes on a first show.
        long intervalTimeStamp = currentTimeStamp - advertModel.getLastShowTimeStamp();

        // Any one limit blocks the show: the total reached getMaxTime, today's shows reached the
        // daily cap, or fewer than getInterval minutes have passed. For example, an interval of 30
        // needs at least 30 * 1000 * 60 = 1,800,000 ms since the last show.
        if (advertModel.getTotalShowCount() >= advertModel.getMaxTime()
                || isShownToday && advertModel.getTodayShowCount() >= advertModel.getMaxTimePreDay()
                || intervalTimeStamp < advertModel.getInterval() * 1000L * 60) {
            return false;
        }

        // 展示次数加1
        advertModel.setTotalShowCount(advertModel.getTotalShowCount() + 1);
        // A new day restarts the daily count at 1 instead of adding to the earlier day's value.
        advertModel.setTodayShowCount(isShownToday ? advertModel.getTodayShowCount() + 1 : 1);
        advertModel.setLastShowDate(getTodayDate());
        advertModel.setLastShowTimeStamp(System.currentTimeMillis());
        // Storing here is what makes the incremented counters survive until the next call.
        storeAdvertInfo(advertModel);

        return true;
    }

    /**
     * Formats the current date as yyyy-MM-dd in the default locale; tryRecordShow compares this
     * string for equality with the stored last-show date.
     */
    private String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Returns true only when the current time lies inside the advert's window, with an empty bound
     * treated as open on that side. For example, an empty start with an end still in the future is
     * accepted, while both bounds set requires start < now < end.
     */
    private boolean isAdvertInPeriod(HCAdvertModel advertModel) {
        String startTime = advertModel.getStartTime();
        String endTime = advertModel.getEndTime();

        // Both bounds are parsed up front even when empty; each parsed value is only compared in
        // branches where its string is non-empty.
        long startStamp = DateUtils.parseDateTime(startTime, "yyyy-MM-dd HH:mm:ss");
        long endStamp = DateUtils.parseDateTime(endTime, "yyyy-MM-dd HH:mm:ss");
        long currentStamp = System.currentTimeMillis();

        String logMsg = "";
        // Comparisons are strict, so a current time exactly equal to a bound falls through and
        // counts as out of period.
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            logMsg = "startTime and endTime is not setting.";
        } else if (StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime) && currentStamp < endStamp) {
            logMsg = "startTime not setting.";
        } else if (StringUtils.isEmpty(endTime) && !StringUtils.isEmpty(startTime) && currentStamp > startStamp) {
            logMsg = "endTime not setting.";
        } else if (!StringUtils.isEmpty(endTime) && !StringUtils.isEmpty(startTime)
                && currentStamp > startStamp && currentStamp < endStamp) {
            logMsg = "advert is unexpired.";
        }

        // The message doubles as the result: only the four accepted cases set it, so an empty
        // message means out of period.
        if (!StringUtils.isEmpty(logMsg)) {
            HCLog.i("HCAdvertUtil", logMsg);
            return true;
        }
        return false;
    }

    /**
     * 获取广告图片本地路径
     *
     * @param context 上下文
     * @param fileName 文件名
     * @return 广告图片本地路径
     */
    public String getAdvertImagePath(Context context, String fileName) {
        // Joins the canonical form of the app directory with the file name; a null directory or an
        // IOException yields "" instead of throwing.
        try {
            File file = PathManager.getHCloudDir(context);
            if (file != null) {
                return file.getCanonicalPath() + File.separator + fileName;
            } else {
                HCLog.i("HCAdvertUtil", "getBaseDir file is null");
                return "";
            }
        } catch (IOException e) {
            HCLog.w("HCAdvertUtil", "getPath failed");
            return "";
        }
    }

    /**
     * 拉取广告信息
     *
     * @param applicationContext 上下文
     */
    public void requestAdvertInfo(Context applicationContext) {
        // A fixed business code and service name identify this request to RestRequestManager.
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(applicationContext);
        remoteContext.setBizCode("13306");
        remoteContext.setServiceName("/noticesService");

        // Only when V3 is supported does the request switch to API version 3.0 and carry the
        // channel and security-data headers.
        if (BuildUtil.isV3Supported()) {
            remoteContext.setReqApiVersion("3.0");
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("X-Package-Channel-V3", ChannelUtils.getChannel(applicationContext));
            headerMap.put("X-Security-Data-V3", SignatureUtils.buildSecurityParam(applicationContext));
            remoteContext.setCustomHeaderMap(headerMap);
        }
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCAdvertModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCAdvertModel> result) {
                try{
                    HCAdvertModel model = result.getData();
                    // An advert missing its image URL, logo URL or app name is handled like no
                    // advert, which clears the stored one.
                    if (StringUtils.isEmpty(model.getImgUrl()) || StringUtils.isEmpty(model.getLogoIconUrl()) || StringUtils.isEmpty(model.getAppName())) {
                        HCLog.w("HCAdvertUtil", "advert data is invalid");
                        saveAdvertData(applicationContext, null);
                    } else {
                        saveAdvertData(applicationContext, model);
                    }
                } catch(Exception e) {
                    // Any exception while reading the response, such as null data making the
                    // getter calls throw, also clears the stored advert.
                    HCLog.e("HCAdvertUtil","getAdvertInfo occurs exception");
                    saveAdvertData(applicationContext, null);
                }
                // The local-apk check event is sent only on this success path, whether the advert
                // was kept or cleared.
                if (BuildUtil.isV3Supported()) {
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("check_local_apk");
                }
            }

            @Override
            public void onError(String erroCode, String errorMessage) {
                HCLog.w("HCAdvertUtil", "getAdvertInfo is error: " + "errCode = " + erroCode + ", " + "msg = " + errorMessage);
                // An error clears the local advert rather than keeping the previous one.
                saveAdvertData(applicationContext, null);
            }

            @Override
            public void onFail(String returnCode, String msg, String data) {
                HCLog.w("HCAdvertUtil", "getAdvertInfo is fail: " + "returnCode = " + returnCode + ", " + "msg = " + msg);
                saveAdvertData(applicationContext, null);
                // This one return code also forwards the failure message to listeners of the
                // illegal-apk dialog event.
                if ("CBC.90700009".equals(returnCode)) {
                    ListenerRegistry2.getInstance().dispatchUpdate("illegal_apk_dialog", msg);
                }
            }
        });
    }

    /**
     * 启动广告弹框activity
     *
     * @param currentActivity 当前activity
     * @param key key
     * @param serializable 序列化对象
     */
    public void startAdvertPage(Activity currentActivity, String key, Serializable serializable) {
        HCLog.i("HCAdvertUtil", "startAdvertPage");
        // Returns without starting anything when ActivityUtils2 reports the activity as not alive.
        if (!ActivityUtils2.isActivityAlive(currentActivity)) {
            HCLog.e("HCAdvertUtil", "startAdvertPage  currentActivity is null");
            return;
        }
        Intent intent = new Intent(currentActivity, HCAdvertActivity.class);
        intent.putExtra(key, serializable);
        currentActivity.startActivity(intent);
        ActivityUtils.applyOpenTransition(currentActivity);
    }

    // 延迟保存广告数据；数据为空或无效时清除本地广告数据及图片缓存
    private void saveAdvertData(Context context, @Nullable HCAdvertModel advertModel) {
        // Runs one second later through ThreadUtils. Both branches read the previously stored
        // advert first so its cached images can be removed or compared.
        ThreadUtils.executeDelayed(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                if (advertModel == null || StringUtils.isEmpty(advertModel.getImgUrl())) {
                    HCLog.i("HCAdvertUtil", "delete advert data.");
                    HCAdvertModel oldAdvertInfo = UserDataCenter.getInstance().getAdvertInfo();
                    deleteAdvertImageCache(context, oldAdvertInfo);
                    clearAdvertInfo();
                } else {
                    HCLog.i("HCAdvertUtil", "save advert data.");
                    HCAdvertModel oldAdvertInfo = UserDataCenter.getInstance().getAdvertInfo();
                    // A missing old advert, an empty new popup id or a changed id marks a
                    // different popup: old images are deleted, all new images are downloaded, and
                    // the counters keep the new model's values.
                    if (oldAdvertInfo == null || StringUtils.isEmpty(advertModel.getPopUpId())
                            || !advertModel.getPopUpId().equals(oldAdvertInfo.getPopUpId())) {
                        deleteAdvertImageCache(context, oldAdvertInfo);
                        updateAdvertImages(context, null, advertModel);
                    } else {
                        // Same popup id: only changed images are fetched and the old counters are
                        // copied over, so refreshing the advert does not reset the show limits.
                        updateAdvertImages(context, oldAdvertInfo, advertModel);
                        advertModel.setTotalShowCount(oldAdvertInfo.getTotalShowCount());
                        advertModel.setTodayShowCount(oldAdvertInfo.getTodayShowCount());
                        advertModel.setLastShowDate(oldAdvertInfo.getLastShowDate());
                        advertModel.setLastShowTimeStamp(oldAdvertInfo.getLastShowTimeStamp());
                    }
                    // Stored after the image work is scheduled; the downloads run as separate
                    // tasks and may finish later.
                    storeAdvertInfo(advertModel);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                HCLog.i("HCAdvertUtil", "saveAdvertData onSuccess.");
            }

            @Override
            public void onFail(Throwable exception) {
                HCLog.i("HCAdvertUtil", "saveAdvertData onFail.");
                // On failure the method calls itself with null, scheduling another delayed run
                // that clears the advert and its images.
                saveAdvertData(context, null);
            }
        }, 1000L, TimeUnit.MILLISECONDS);
    }

    // 对比新旧广告图片，仅下载发生变化或本地不存在的图片
    private void updateAdvertImages(Context context, @Nullable HCAdvertModel oldAdvertModel, HCAdvertModel advertModel) {
        // Slots are matched by position against the old model's array, so this order must match
        // the one in the old array below and in deleteAdvertImageCache; the third slot holds
        // getAppName() and is handled like the two URLs.
        String[] imageUrls = new String[]{advertModel.getImgUrl(), advertModel.getLogoIconUrl(), advertModel.getAppName()};

        if (oldAdvertModel == null) {
            HCLog.i("HCAdvertUtil", "old advert data is empty.");
            for (String url : imageUrls) {
                // The file name is the text after the last slash, so a URL ending in
                // /img/banner.png is stored as banner.png; a value with no slash is used whole
                // because lastIndexOf returns -1.
                String filePath = getAdvertImagePath(context, url.substring(url.lastIndexOf("/") + 1));
                downloadAdvertImage(context, url, filePath);
            }
        } else {
            HCLog.i("HCAdvertUtil", "local have advert data.");
            String[] oldImageUrls = new String[]{oldAdvertModel.getImgUrl(), oldAdvertModel.getLogoIconUrl(), oldAdvertModel.getAppName()};
            for (int index = 0; index < imageUrls.length; index++) {
                String newUrl = imageUrls[index];
                String newFilePath = getAdvertImagePath(context, newUrl.substring(newUrl.lastIndexOf("/") + 1));
                String oldUrl = oldImageUrls[index];
                if (!StringUtils.isEmpty(oldUrl)) {
                    String oldFilePath = getAdvertImagePath(context, oldUrl.substring(oldUrl.lastIndexOf("/") + 1));
                    // An image is skipped only when its URL is unchanged and its file still
                    // exists; otherwise the old file is deleted before the new download.
                    if (oldUrl.equals(newUrl) && localAdvertImageExists(oldFilePath)) {
                        HCLog.i("HCAdvertUtil", "advert image is same not download");
                        continue;
                    } else {
                        deleteFile(oldFilePath);
                    }
                }
                downloadAdvertImage(context, newUrl, newFilePath);
            }
        }
    }

    private void downloadAdvertImage(Context context, String imageUrl, String filePath) {
        HCLog.i("HCAdvertUtil", "oldadvert data imageurl is not same need down image");
        ThreadUtils.executeTask(new ThreadUtils.AsyncTaskCallback<Void>() {
            @Override
            public Void doInBackground() {
                File targetFile = new File(filePath);
                // submit() returns a Future from Glide; get() blocks this task until the file is
                // ready, and the file is then copied to the target path.
                Future<File> futureCache = Glide.with(context).asFile().load(imageUrl).submit();
                File imageFile;
                try {
                    imageFile = futureCache.get();
                    boolean isSuccess = CacheFileHelper.copyFile(imageFile, targetFile);
                    HCLog.i("HCAdvertUtil", "advert image save local success = " + isSuccess);
                } catch (ExecutionException | InterruptedException e) {
                    // Failures are only logged while the model is still stored. A later
                    // updateAdvertImages with the same URL then finds the file missing and
                    // downloads again.
                    HCLog.i("HCAdvertUtil", "download image exception ");
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }
        });
    }

    /**
     * A null old advert means no images were cached, so there is nothing to delete.
     */
    private void deleteAdvertImageCache(Context context, @Nullable HCAdvertModel advertModel) {
        if (advertModel == null) {
            HCLog.i("HCAdvertUtil", "old advert data is empty.");
            return;
        }
        String[] urls = new String[]{advertModel.getImgUrl(), advertModel.getLogoIconUrl(), advertModel.getAppName()};
        for (String url : urls) {
            if (!StringUtils.isEmpty(url)) {
                String filePath = getAdvertImagePath(context, url.substring(url.lastIndexOf("/") + 1));
                // Only existing files are deleted; empty slots were already skipped.
                if (localAdvertImageExists(filePath)) {
                    HCLog.i("HCAdvertUtil", "delete advert image cache.");
                    deleteFile(filePath);
                }
            }
        }
    }

    /**
     * Any exception while checking, such as a null path, is reported as not existing.
     */
    private boolean localAdvertImageExists(String filePath) {
        boolean isExists;
        try {
            File file = new File(filePath);
            isExists = file.exists();
        } catch(Exception e) {
            isExists = false;
            HCLog.e("HCAdvertUtil","localAdvertImageIsExists occurs exception!");
        }
        return isExists;
    }

    private void deleteFile(String filePath) {
        FileUtils.deleteFileByPath(filePath);
    }
}
