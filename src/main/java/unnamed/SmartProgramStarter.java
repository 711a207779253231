/*
 * Opens the smart program named by componentName once the home, console, mine and application data
 * are loaded. interceptSmartProgram stores the request and sends a statistics event. startProgram
 * then polls with a timer for a live top activity before running checkDataIsNew, which requests
 * each unloaded source and sets its flag. Listeners registered in the constructor clear those
 * flags as change events arrive, and the last one cleared calls openIfReady. openIfReady opens the
 * local copy or shows an update dialog. Opening, or finding no program at all, ends in
 * resetInstance, which unregisters the listeners and drops the singleton.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 小程序启动检测工具类
 */

public class SmartProgramStarter {
    /**
     * Created on demand by getInstance with double-checked locking. resetInstance sets it back to
     * null, so the next getInstance builds a new object whose constructor registers fresh
     * listeners.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SmartProgramStarter instance = null;
    public static final Object lock = new Object();
    public Map<String, String> params;
    /**
     * checkDataIsNew sets each of the four flags when its data had to be requested, and the
     * matching listener clears it. Opening waits until all four are false.
     */
    public boolean homeChanged = false;
    public boolean consoleChanged = false;
    public boolean mineChanged = false;
    public boolean appChanged = false;
    /**
     * Top activity captured by checkDataIsNew; hideLoadingAndOpen later uses it to hide the
     * loading view.
     */
    public Activity activity;
    public String componentName;
    public String title;
    /**
     * Created by startProgram; the task clears both once it has posted the data check.
     */
    public TimerTask pollTask;
    public Timer timer;
    /**
     * These references are kept so resetInstance can pass the same objects to removeListener.
     */
    public EventListener homeListener;
    public EventListener consoleListener;
    public EventListener mineListener;
    public EventListener appDataListener;

    /**
     * 获取单例
     *
     * @return SmartProgramStarter
     */
    public static SmartProgramStarter getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new SmartProgramStarter();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners are registered at construction, so they exist before any request is made, and they
     * stay until resetInstance.
     */
    public SmartProgramStarter() {
        registerHomeListener();
        registerConsoleListener();
        registerMineListener();
        registerAppDataListener();
    }

    public final void checkDataIsNew() {
        HCLog.i("StartSmartProgramCheckUtils", "checkDataIsNew");

        activity = ActivityStack.getInstance().getTopActivity();
        // Without a live activity there is nothing to show the program on, so progress is hidden
        // and the flow stops without resetting the instance.
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e("StartSmartProgramCheckUtils", "activity is empty !!!!!");
            ProgressHelper.hideProgress();
            return;
        }

        // isNew stays true only if all four sources are already loaded. Each unloaded source sets
        // its flag and starts its own request using the activity.
        boolean isNew = true;
        if (!BoothManager.getInstance().isHomePageLoaded()) {
            HCLog.i("StartSmartProgramCheckUtils", "homePage data is not new !");
            homeChanged = true;
            isNew = false;
            BoothManager.getInstance().requestHomePageBooth(activity);
        }
        if (!BoothManager.getInstance().isConsoleBoothLoaded()) {
            HCLog.i("StartSmartProgramCheckUtils", "console data is not new !");
            consoleChanged = true;
            isNew = false;
            BoothManager.getInstance().requestConsoleBooth(activity);
        }
        if (!BoothManager.getInstance().isMineBoothLoaded()) {
            HCLog.i("StartSmartProgramCheckUtils", "mine data is not new !");
            mineChanged = true;
            isNew = false;
            BoothManager.getInstance().requestMineBooth(activity);
        }
        if (!HCApplicationCenter.getInstance().isLoadSuccess()) {
            HCLog.i("StartSmartProgramCheckUtils", "application data is not new !");
            appChanged = true;
            isNew = false;
            ApplicationListLogic.getInstance().loadApplicationList(activity, false);
        }
        HCLog.i("StartSmartProgramCheckUtils", "checkDataIsNew  isNew = " + isNew);
        // When everything is loaded the program opens now; otherwise the listeners open it later.
        // Only an HCActivity gets a loading view; for other activities the progress indicator is
        // hidden instead.
        if (isNew) {
            openIfReady();

        } else {
            if (activity instanceof HCActivity) {
                ((HCActivity) activity).showLoadingView();
            } else {
                ProgressHelper.hideProgress();
            }
        }
    }

    public final void openIfReady() {
        SmartProgramManager smartProgramManager = SmartProgramManager.getInstance();
        // Both models are looked up by componentName: the local one from SmartProgramManager and
        // the online one from the application center.
        HCSmartProgramModel local = smartProgramManager.getSmartProgramById(componentName);
        HCSmartProgramModel onLine = HCApplicationCenter.getInstance().findSmartProgramModel(componentName);
        boolean isChanged = isProgramChanged(local, onLine);
        // A changed or newly available online program goes to the update dialog instead of
        // opening, and the instance is not reset on this path.
        if (isChanged) {
            SmartProgramDownloadManager.getInstance().showUpdateDialog(onLine, title, params);
        } else if (local == null) {
            String errorMessage = "smartProgram " + componentName + " not exist in bootConfig or localConfig";
            AppLogReporter.report("OpenHWCSmartProgram.0003", errorMessage);
            HCLog.e("StartSmartProgramCheckUtils", "smart is not alive  error !!!");
            ProgressHelper.hideProgress();
            resetInstance();
        } else {
            openSmartProgram(local, title, params);
        }
    }

    /**
     * 重置单例
     */
    public void resetInstance() {
        // The event names must match those used at registration, otherwise the listeners would
        // stay attached to the dropped object and keep firing.
        ListenerRegistry2.getInstance().removeListener("homeBoothChange", homeListener);
        ListenerRegistry2.getInstance().removeListener("consoleBoothChange", consoleListener);
        ListenerRegistry2.getInstance().removeListener("mineBooth", mineListener);
        ListenerRegistry2.getInstance().removeListener("application_data_change", appDataListener);
        instance = null;
    }

    /**
     * 根据小程序列表状态决定是否启动
     */
    public final void handleSmartProgram() {
        HCLog.i("StartSmartProgramCheckUtils", "handleSmartProgram ");
        List<HCSmartProgramModel> list = SmartProgramManager.getInstance().getManagerList();

        // An empty program list means nothing can start. A toast explains when the program is
        // still downloading; otherwise the state is only logged.
        if (list == null || list.isEmpty()) {

            if (SmartProgramManager.getInstance().isDownloading(componentName)) {
                ToastUtils.show(HCLanguage.getString("t_smartProgram_downloading"));
            } else {
                HCLog.e("StartSmartProgramCheckUtils", "小程序" + componentName + "状态异常");
            }
            ProgressHelper.hideProgress();
        } else {
            startProgram();
        }
    }

    /**
     * 注册配置监听请求数据
     */
    public final void registerAppDataListener() {
        // Each listener acts only if checkDataIsNew set its own flag, so events that were not
        // awaited are ignored. Example: with homeChanged and appChanged set, a home event clears
        // homeChanged but waits. The next application event clears appChanged, finds the other
        // three flags false and opens.
        ListenerRegistry2.getInstance().addListener("application_data_change", appDataListener = new EventListener() {
            @Override
            public void update(String data) {
                if (appChanged) {
                    appChanged = false;
                    if (!homeChanged && !consoleChanged && !mineChanged) {
                        hideLoadingAndOpen();
                    }
                }
            }
        });

    }

    /**
     * 注册配置监听
     */
    public final void registerConsoleListener() {
        ListenerRegistry2.getInstance().addListener("consoleBoothChange", consoleListener = new EventListener() {
            @Override
            public void update(String data) {
                if (consoleChanged) {
                    consoleChanged = false;
                    if (!homeChanged && !mineChanged && !appChanged) {
                        hideLoadingAndOpen();
                    }
                }
            }
        });

    }


    /**
     * 注册配置监听
     */
    public final void registerHomeListener() {
        ListenerRegistry2.getInstance().addListener("homeBoothChange", homeListener = new EventListener() {
            @Override
            public void update(String data) {
                if (homeChanged) {
                    homeChanged = false;
                    if (!consoleChanged && !mineChanged && !appChanged) {
                        hideLoadingAndOpen();
                    }
                }
            }
        });

    }

    /**
     * 注册配置监听
     */
    public final void registerMineListener() {
        ListenerRegistry2.getInstance().addListener("mineBooth", mineListener = new EventListener() {
            @Override
            public void update(String data) {
                if (mineChanged) {
                    mineChanged = false;
                    if (!homeChanged && !consoleChanged && !appChanged) {
                        hideLoadingAndOpen();
                    }
                }
            }
        });

    }

    /**
     * 操纵方法
     *
     * @param params 启动小程序
     */
    public void interceptSmartProgram(Map<String, String> params) {
        HCLog.i("StartSmartProgramCheckUtils", "interceptSmartProgram ");
        if (params == null) {
            HCLog.e("StartSmartProgramCheckUtils", "params is empty !!!");
            ProgressHelper.hideProgress();
            return;
        }

        this.params = params;
        // source is used only as the statistics action; componentName and title are kept for the
        // lookup and for the page title when opening.
        String source = params.get("source");
        componentName = params.get("componentName");
        title = params.get("title");
        StatInfo event = new StatInfo();
        event.setCategory("smartProgram");
        event.setAction(source);
        event.setLabel(componentName);
        UBAStatManager.getInstance().sendEvent(event);
        handleSmartProgram();

    }


    /**
     * @param local  local data
     * @param onLine online data
     * @return isProgramChange
     */
    public final boolean isProgramChanged(HCSmartProgramModel local, HCSmartProgramModel onLine) {

        // Only online present returns true, so the update dialog offers it. Only local present
        // returns false, so the local copy opens. Both absent returns false, and openIfReady
        // reports the error. Both present compares sign and version.
        if (local == null && onLine != null) {
            HCLog.i("StartSmartProgramCheckUtils", "local smartProgram is not init or not has smartProgram !!!");
            return true;
        } else if (local != null && onLine == null) {
            HCLog.i("StartSmartProgramCheckUtils", "onLine smartProgram is not alive!!! or 18004 intreface is error !!!");
            return false;
        } else if (local == null) {
            HCLog.e("StartSmartProgramCheckUtils", "local and  online smartProgram is not alive !!! something is error !!!");
            return false;
        } else {
            String localSign = local.getSign();
            String currentVersion = local.getVersion();
            String onLineSign = onLine.getSign();
            String onLineVersion = onLine.getVersion();
            // A difference in either sign or version counts as changed; for example, equal signs
            // with versions "1.0.2" and "1.0.3" return true.
            return !(localSign.equals(onLineSign) && currentVersion.equals(onLineVersion));
        }

    }

    /**
     * 打开小程序
     *
     * @param programModel smartProgramModel
     * @param title        title
     * @param extras       extras
     */
    public void openSmartProgram(HCSmartProgramModel programModel, String title, Map<String, String> extras) {
        HCLog.i("StartSmartProgramCheckUtils", "openSmartProgram start");
        // The page title comes from the request; the program title, version, sign and other
        // details come from the model.
        GHConfigModel configModel = new GHConfigModel();
        configModel.setSmartProgramID(programModel.getId());
        configModel.setSmartProgramPath(programModel.getPath());
        configModel.setSmartProgramVersion(programModel.getVersion());
        configModel.setSmartProgramSign(programModel.getSign());
        configModel.setPageTitle(title);
        configModel.setSmartProgramTitle(programModel.getTitle());
        configModel.setCompany(programModel.getCompany());
        configModel.setLevel(programModel.getLevel());
        configModel.setHelpLink(programModel.getHelpLink());
        configModel.setParams(extras);
        configModel.setFurionID(programModel.getFurionID());
        // Navigation starts from the current top activity, not the stored one. Afterward progress
        // is dismissed and the singleton is reset.
        SmartProgramNavigator.getInstance().navigate(ActivityStack.getInstance().getTopActivity(), configModel);
        ProgressHelper.dismissProgress();
        resetInstance();
    }


    /**
     * 运行check更新状态
     */

    public final void startProgram() {
        HCLog.i("StartSmartProgramCheckUtils", "startProgram");

        // A program that is still downloading is not opened; the user is told and progress is
        // hidden.
        if (SmartProgramManager.getInstance().isDownloading(componentName)) {
            ToastUtils.show(HCLanguage.getString("t_smartProgram_downloading"));
            ProgressHelper.hideProgress();
        } else {
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    Activity mActivity = ActivityStack.getInstance().getTopActivity();
                    // While there is no live top activity the timer is not cancelled, so the task
                    // repeats every 20 ms and hides progress each time until an activity is alive.
                    if (!ActivityUtils2.isActivityAlive(mActivity) || null == timer) {
                        AsyncExecutors.getMainThreadExecutor().execute(ProgressHelper::hideProgress);
                    } else {
                        // The timer is cancelled before the check is posted to the main thread, so
                        // the check runs only once per poll.
                        timer.cancel();
                        AsyncExecutors.getMainThreadExecutor().execute(SmartProgramStarter.this::checkDataIsNew);
                        timer = null;
                        pollTask = null;
                    }
                }
            };
            timer = new Timer();
            if (pollTask != null) {
                // The first run comes after 200 ms, then every 20 ms until the task cancels the
                // timer.
                timer.schedule(pollTask, 200, 20);
            }
        }

    }


    /**
     * 关闭页面的loading
     */
    public final void hideLoadingAndOpen() {
        // checkDataIsNew showed the loading view only for an HCActivity, so only that case needs
        // hiding; openIfReady runs even if the activity is gone.
        if (ActivityUtils2.isActivityAlive(activity)) {
            if (activity instanceof HCActivity) {
                ((HCActivity) activity).hideLoadingView();
            }
        }

        openIfReady();
    }
}
