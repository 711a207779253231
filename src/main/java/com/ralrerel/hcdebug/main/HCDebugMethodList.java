/*
 * Builds the debug console's catalogue of test cases and runs them by numeric id. initMethodList
 * stores the calling Activity and Fragment. Each init* method then appends one named
 * UseCaseCategoryModel whose UseCaseModel entries carry an id, and registers a DebugMethod under
 * that same id in a shared map. The UI reads the categories through getUseCaseCategoryModelList
 * and passes a chosen id to executeMethod, which looks up the handler and invokes it. Handlers
 * open a screen, show an input dialog, start a detection, OCR or auth flow, or toast a
 * measurement, reading the stored activity and fragment at call time, so initMethodList must run
 * before executeMethod.
 */
package com.ralrerel.hcdebug.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;
import com.ralrerel.hcdebug.assistant.AssistantActivity;
import com.ralrerel.hcdebug.galaxy.SetCookiesActivity;
import com.ralrerel.hcdebug.model.UseCaseCategoryModel;
import com.ralrerel.hcdebug.model.UseCaseModel;
import com.ralrerel.hcdebug.nativewidget.HCDragGridViewActivity;
import com.ralrerel.hcdebug.nativewidget.HCTabExampleActivity;
import com.ralrerel.hcdebug.nativewidget.NpsTestActivity;
import com.ralrerel.hcdebug.nativewidget.RibbonDialogTestActivity;
import com.ralrerel.hcdebug.smartprogram.HCDebugCurrentSmartProgramActivity;
import com.ralrerel.hcdebug.smartprogram.HCDebugLocalSmartProgramActivity;
import com.ralrerel.hcdebug.smartprogram.HCDebugSmartProgramActivity;
import com.ralrerel.hcdebug.system.TestFontsActivity;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.core.model.OCRReqModel;
import com.ralrerel.hcwidget.garrador.model.HCDetectFailedEnum;

import unnamed.ActivityStackManager;
import unnamed.ActivityStack;
import unnamed.ActivityTransitions;
import unnamed.AppSettingsManager;
import unnamed.AuthSDKConfig;
import unnamed.Base64Utils;
import unnamed.CacheCallback;
import unnamed.ConsoleConfigManager;
import unnamed.ConsoleItem;
import unnamed.CpuUsageUtils;
import unnamed.CustomDialog;
import unnamed.FrameRateMonitor;
import unnamed.HCLanguage;
import unnamed.CameraLauncher;
import unnamed.ImagePickListener2;
import unnamed.ImagePicker;
import unnamed.LiveDetectManager;
import unnamed.MemoryUsageUtils;
import unnamed.OcrResultCallback;
import unnamed.OcrService;
import unnamed.RealNameAuth;
import unnamed.RouterManager;
import unnamed.SmartProgramManager;
import unnamed.GalaxyLauncher;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import com.ralrerel.hcmiddleware.log.Logger;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Single shared instance that owns the id-to-handler map and the category list. A later
 * initMethodList call rebinds activity and fragment and rebuilds the list but reuses the map,
 * whose entries are replaced key by key because every id is registered again with put.
 */
public class HCDebugMethodList implements ConsoleItem {
    /**
     * Also used by the static nested callback classes below, which can read it because it is a
     * static field of the enclosing class.
     */
    private static final String TAG = "HCDebugMethodList";

    /**
     * Use-case ids: each value is both the id stored in a UseCaseModel and the key in
     * debugMethodHashMap, so they must stay distinct. The values cover 1 to 25 without gaps, with
     * METHOD_OCR (6) declared out of numeric order. A new constant that reused an existing value
     * would silently replace that handler.
     */
    private static final int METHOD_GALAXY_API = 1;
    private static final int METHOD_LIVE_DETECTOR = 2;
    private static final int METHOD_OCR = 6;
    private static final int METHOD_DATA_CLEAN = 3;
    private static final int METHOD_ASSISTANT = 4;
    private static final int METHOD_DEBUG_SMARTPROGRAM = 5;
    private static final int METHOD_OPEN_CAMERA = 7;
    private static final int METHOD_TEST_BELLER = 8;
    private static final int METHOD_LOCAL_SMART_PROGRAM = 9;
    private static final int METHOD_CURRENT_SMART_PROGRAM = 10;
    private static final int METHOD_LIVE_DETECTOR_NATIVE = 11;
    private static final int METHOD_FONTS = 12;
    private static final int METHOD_SET_COOKIES = 13;
    private static final int METHOD_TEST_PUSH = 14;
    private static final int METHOD_NATIVE_WIDGET = 15;
    private static final int METHOD_TEST_ANR = 16;
    private static final int METHOD_DRAG_GRIDVIEW = 17;
    private static final int METHOD_NPS = 18;
    private static final int METHOD_RIBBON_DIALOG = 19;
    private static final int METHOD_TEST_REAL_NAME_AUTH = 20;
    private static final int METHOD_TEST_CPU_USAGE = 21;
    private static final int METHOD_TEST_RAM_USAGE = 22;

    /**
     * 10秒内帧率测试
     */
    private static final int METHOD_TEST_REFRESH_RATE_10_SEC = 23;

    /**
     * 30秒内帧率测试
     */
    private static final int METHOD_TEST_REFRESH_RATE_30_SEC = 24;

    /**
     * SqliteFull
     */
    private static final int METHOD_TEST_SQLITE_FULL = 25;


    /**
     * 测试内容列表
     */
    private HashMap<Integer, DebugMethod> debugMethodHashMap = new HashMap<>();

    /**
     * 测试项分类
     */
    private List<UseCaseCategoryModel> useCaseCategoryModelList;

    /**
     * Host screen for the dialog- and Intent-based handlers; assigned in initMethodList and only
     * read when a handler runs.
     */
    private Activity activity;

    /**
     * Used by live detection, OCR and the ID-camera flow, which take its host through
     * getActivity() or its context when they run.
     */
    private Fragment fragment;

    /**
     * volatile so that a thread passing the unsynchronised check in getInstance sees a fully
     * constructed object, not a partly initialised one.
     */
    private volatile static HCDebugMethodList instance;

    /**
     * Lock used only for creating the singleton, so no outside code can contend for it.
     */
    private static final Object OBJECT = new Object();

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private HCDebugMethodList() {
    }


    /**
     * Turns live-detection results into toasts and logs. failed maps each known HCDetectFailedEnum
     * value to its own localized message key, and success shows the returned video URL. It keeps
     * no state, so a fresh instance per detection is enough.
     */
    public static class GarraDorCallback implements LiveDetectManager.DetectCallback {

        @Override
        public void failed(HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo) {
            // failedEnum.getCode() runs before any branch, so this callback expects a non-null
            // enum.
            Logger.debug(TAG, "liveDetectorNative | failed |failedEnum = " + failedEnum.getCode() +
                ", errorInfo = " + errorInfo);
            String message;
            if (failedEnum == HCDetectFailedEnum.GUIDE_TIME_OUT) {
                message = HCLanguage.getString("m_user_verify_guide_time_out");
            } else if (failedEnum == HCDetectFailedEnum.NO_FACE) {
                message = HCLanguage.getString("m_user_verify_no_face");
            } else if (failedEnum == HCDetectFailedEnum.MORE_FACE) {
                message = HCLanguage.getString("m_user_verify_more_face");
            } else if (failedEnum == HCDetectFailedEnum.NOT_LIVE) {
                message = HCLanguage.getString("m_user_verify_not_live");
            } else if (failedEnum == HCDetectFailedEnum.BAD_MOVEMENT_TYPE) {
                message = HCLanguage.getString("m_user_verify_bad_movement_type");
            } else if (failedEnum == HCDetectFailedEnum.TIME_OUT) {
                message = HCLanguage.getString("m_user_verify_time_out");
            } else if (failedEnum == HCDetectFailedEnum.GET_PGP_FAILED) {
                message = HCLanguage.getString("m_user_verify_get_pgp_failed");
            } else if (failedEnum == HCDetectFailedEnum.CHECK_3D_FAILED) {
                message = HCLanguage.getString("m_user_verify_check_3d_failed");
            } else if (failedEnum == HCDetectFailedEnum.CHECK_SKIN_COLOR_FAILED) {
                message = HCLanguage.getString("m_user_verify_check_skin_color_failed");
            } else if (failedEnum == HCDetectFailedEnum.CHECK_CONTINUITY_COLOR_FAILED) {
                message = HCLanguage.getString("m_user_verify_check_continuity_color_failed");
            } else if (failedEnum == HCDetectFailedEnum.CHECK_ABNORMALITY_FAILED){
                message = HCLanguage.getString("m_user_verify_check_abnormality_failed");
            } else {
                message = HCLanguage.getLocalString("m_user_verified_detect_prompt");
            }
            ToastUtils.show(message);

        }

        @Override
        public void success(byte[] imageData, String videoUrl) {
            ToastUtils.show("活体检测成功，视频地址：" + videoUrl);
            Logger.debug(TAG, "liveDetectorNative | success | videoPath = " + videoUrl);
        }
    }

    /**
     * Runs only once the data clean reports completion, so the cleared data is settled before the
     * process dies. Activities are finished before the kill so none stay on the stack.
     * System.exit(0) ends the VM if killProcess returns.
     */
    public static class KillProcessAction implements CacheCallback {
        @Override
        public void onComplete() {
            ActivityStackManager.getInstance().finishAll();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    /**
     * Double-checked locking: the first check keeps calls after creation lock-free, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static HCDebugMethodList getInstance() {
        if (instance == null) {
            synchronized (OBJECT) {
                if (instance == null) {
                    instance = new HCDebugMethodList();
                }
            }
        }
        return instance;
    }

    /**
     * 测试方案集
     *
     * @param activity 被调用的Activity
     * @param fragment 被调用的Fragment
     */
    public void initMethodList(Activity activity, Fragment fragment) {
        // Stored first because the handlers registered below read these fields when they are
        // invoked, not when they are registered.
        this.activity = activity;
        this.fragment = fragment;
        // A new list on each call, so initialising again does not duplicate categories; the map is
        // not cleared, but every id is put again under the same key.
        useCaseCategoryModelList = new ArrayList<>();
        // The call order here sets the order of the returned list: Galaxy, 配置, Widget, 数据中心, 小程序,
        // 系统, 推送, 原生组件, 流畅度测试, 监控, and last the SQLite full test category.
        initConfig();
        initGalaxy();
        initWidget();
        initDataCenter();
        initSmartProgramCenter();
        initSystem();
        initPush();
        initNativeWidget();
        initFluency();
        initMonitor();
        initSqliteFullTest();
    }

    /**
     * Returns the list itself, not a copy, and it is null until initMethodList has run.
     */
    public List<UseCaseCategoryModel> getUseCaseCategoryModelList() {
        return useCaseCategoryModelList;
    }

    /**
     * Negative ids are rejected up front. Any other id without a handler, such as 0 or 26, only
     * logs. Before initMethodList the map is empty, so every id ends in the log branch. The
     * handler runs on the caller's thread, which is what lets testANR block it.
     */
    public void executeMethod(int useCaseId) {
        if (useCaseId < 0) {
            return;
        }
        DebugMethod debugMethod = debugMethodHashMap.get(useCaseId);
        if (debugMethod != null) {
            debugMethod.invoke();
        } else {
            Logger.debug(TAG, "方法不存在");
        }
    }

    /**
     * Every init* method follows one pattern: the id given to UseCaseModel must match the map key
     * passed to put. An entry listed without a matching put reaches executeMethod's not-found
     * branch when chosen.
     */
    private void initPush() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("推送");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("极光推送", METHOD_TEST_PUSH));
        debugMethodHashMap.put(METHOD_TEST_PUSH, new DebugMethod() {
            @Override
            public void invoke() {
                testPush();
            }
        });
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * One entry that opens the font test screen.
     */
    private void initSystem() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("系统");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("字号", METHOD_FONTS));
        debugMethodHashMap.put(METHOD_FONTS, new DebugMethod() {
            @Override
            public void invoke() {
                systemFonts();
            }
        });
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * Four entries, each mapped to a launcher that starts its own Activity with the open
     * animation.
     */
    private void initNativeWidget() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("原生组件");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("Tab", METHOD_NATIVE_WIDGET));
        useCaseModelList.add(new UseCaseModel("Drag GridView", METHOD_DRAG_GRIDVIEW));
        useCaseModelList.add(new UseCaseModel("NPS组件测试", METHOD_NPS));
        useCaseModelList.add(new UseCaseModel("彩带Dialog", METHOD_RIBBON_DIALOG));
        debugMethodHashMap.put(METHOD_NATIVE_WIDGET, new DebugMethod() {
            @Override
            public void invoke() {
                openIndicator();
            }
        });
        debugMethodHashMap.put(METHOD_DRAG_GRIDVIEW, new DebugMethod() {
            @Override
            public void invoke() {
                openDragGridView();
            }
        });
        debugMethodHashMap.put(METHOD_NPS, new DebugMethod() {
            @Override
            public void invoke() {
                npsPager();
            }
        });
        debugMethodHashMap.put(METHOD_RIBBON_DIALOG, new DebugMethod() {
            @Override
            public void invoke() {
                openRibbonDialogView();
            }
        });
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    private void initSmartProgramCenter() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("小程序");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("调试中心", METHOD_DEBUG_SMARTPROGRAM));
        useCaseModelList.add(new UseCaseModel("备案测试", METHOD_TEST_BELLER));
        useCaseModelList.add(new UseCaseModel("本地小程序", METHOD_LOCAL_SMART_PROGRAM));
        useCaseModelList.add(new UseCaseModel("当前小程序", METHOD_CURRENT_SMART_PROGRAM));
        // One local variable is reused for all four handlers; each put stores the current
        // anonymous instance before the variable is reassigned, so the map keeps all four.
        DebugMethod debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                debugSmartProgram();
            }
        };
        debugMethodHashMap.put(METHOD_DEBUG_SMARTPROGRAM, debugMethod);
        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                testBeller();
            }
        };
        debugMethodHashMap.put(METHOD_TEST_BELLER, debugMethod);
        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                debugLocalSmartProgram();
            }
        };
        debugMethodHashMap.put(METHOD_LOCAL_SMART_PROGRAM, debugMethod);
        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                debugCurrentSmartProgram();
            }
        };
        debugMethodHashMap.put(METHOD_CURRENT_SMART_PROGRAM, debugMethod);
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * The single entry here clears data and then ends the process; see cleanData and
     * KillProcessAction.
     */
    private void initDataCenter() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("数据中心");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("数据清理", METHOD_DATA_CLEAN));
        debugMethodHashMap.put(METHOD_DATA_CLEAN, new DebugMethod() {
            @Override
            public void invoke() {
                cleanData();
            }
        });
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * METHOD_LIVE_DETECTOR keeps its list entry and handler, but that handler only shows a toast;
     * METHOD_LIVE_DETECTOR_NATIVE runs the actual detection.
     */
    private void initWidget() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("Widget");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("活体识别", METHOD_LIVE_DETECTOR));
        useCaseModelList.add(new UseCaseModel("活体识别Native", METHOD_LIVE_DETECTOR_NATIVE));
        useCaseModelList.add(new UseCaseModel("OCR", METHOD_OCR));
        useCaseModelList.add(new UseCaseModel("证件拍照", METHOD_OPEN_CAMERA));
        DebugMethod debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                liveDetector();
            }
        };
        debugMethodHashMap.put(METHOD_LIVE_DETECTOR, debugMethod);

        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                liveDetectorNative();
            }
        };
        debugMethodHashMap.put(METHOD_LIVE_DETECTOR_NATIVE, debugMethod);

        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                ocr();
            }
        };
        debugMethodHashMap.put(METHOD_OCR, debugMethod);
        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                openCamera();
            }
        };
        debugMethodHashMap.put(METHOD_OPEN_CAMERA, debugMethod);
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * Four measurement entries; the two frame-rate ids share testRefreshRate and differ only in
     * the window length they pass.
     */
    private void initFluency() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("流畅度测试");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("CPU使用率", METHOD_TEST_CPU_USAGE));
        useCaseModelList.add(new UseCaseModel("RAM使用率", METHOD_TEST_RAM_USAGE));
        useCaseModelList.add(new UseCaseModel("10秒内帧数", METHOD_TEST_REFRESH_RATE_10_SEC));
        useCaseModelList.add(new UseCaseModel("30秒内帧数", METHOD_TEST_REFRESH_RATE_30_SEC));

        // Method references stand in for the anonymous classes used elsewhere, since DebugMethod
        // is used with a single invoke method; each reference is bound to this singleton.
        debugMethodHashMap.put(METHOD_TEST_CPU_USAGE, this::testCPUUsage);
        debugMethodHashMap.put(METHOD_TEST_RAM_USAGE, this::testRAMUsage);
        debugMethodHashMap.put(METHOD_TEST_REFRESH_RATE_10_SEC, this::testRefreshRate10Sec);
        debugMethodHashMap.put(METHOD_TEST_REFRESH_RATE_30_SEC, this::testRefreshRate30Sec);

        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * The ANR entry blocks the thread that calls executeMethod; see testANR.
     */
    private void initMonitor() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("监控");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("ANR测试", METHOD_TEST_ANR));
        debugMethodHashMap.put(METHOD_TEST_ANR, new DebugMethod() {
            @Override
            public void invoke() {
                testANR();
            }
        });
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * Unlike the other categories, the handler here is an instance of the separate
     * SqliteFullTestMethod class rather than an anonymous class or a method reference.
     */
    private void initSqliteFullTest() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("风控数据库写满测试");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("SQLite Full", METHOD_TEST_SQLITE_FULL));

        debugMethodHashMap.put(METHOD_TEST_SQLITE_FULL, new SqliteFullTestMethod());
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * This builds the 配置 category with the assistant and real-name auth entries, while initConfig
     * builds the Galaxy category.
     */
    private void initGalaxy() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("配置");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("小助手", METHOD_ASSISTANT));
        useCaseModelList.add(new UseCaseModel("实名认证", METHOD_TEST_REAL_NAME_AUTH));
        debugMethodHashMap.put(METHOD_ASSISTANT, new DebugMethod() {
            @Override
            public void invoke() {
                startAssistant();
            }
        });

        debugMethodHashMap.put(METHOD_TEST_REAL_NAME_AUTH, new DebugMethod() {
            @Override
            public void invoke() {
                testRealNameAuth();
            }
        });

        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * Builds the Galaxy category: the API entry opens the permission-level dialog and the cookies
     * entry opens SetCookiesActivity.
     */
    private void initConfig() {
        UseCaseCategoryModel useCaseCategoryModel = new UseCaseCategoryModel();
        useCaseCategoryModel.setName("Galaxy");
        List<UseCaseModel> useCaseModelList = new ArrayList<>();
        useCaseModelList.add(new UseCaseModel("API", METHOD_GALAXY_API));
        useCaseModelList.add(new UseCaseModel("设置Cookies", METHOD_SET_COOKIES));
        DebugMethod debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                galaxyContainer();
            }
        };
        debugMethodHashMap.put(METHOD_GALAXY_API, debugMethod);

        debugMethod = new DebugMethod() {
            @Override
            public void invoke() {
                setCookies();
            }
        };
        debugMethodHashMap.put(METHOD_SET_COOKIES, debugMethod);
        useCaseCategoryModel.setUseCaseModelList(useCaseModelList);
        useCaseCategoryModelList.add(useCaseCategoryModel);
    }

    /**
     * Passes the fragment, not the activity, and a new stateless GarraDorCallback receives the
     * outcome.
     */
    private void liveDetectorNative() {
        LiveDetectManager.getInstance().startDetect(fragment, new GarraDorCallback());
    }

    private void liveDetector() {
        ToastUtils.show("此功能已删除！");
    }

    /**
     * Two asynchronous steps: the picker returns a file path, and only then is the file read into
     * an OCRReqModel and sent to recognizeIdCard.
     */
    private void ocr() {
        // Asks the picker for one image (request code 1).
        ImagePicker.getInstance().showCustom(fragment.getActivity(), 1, new ImagePickListener2() {
            @Override
            public void onImagePickComplete(String imagePath) {
                Logger.debug(TAG, "imagePath = " + imagePath);
                OCRReqModel ocrReqModel = new OCRReqModel();
                SecureRandom secureRandom = new SecureRandom();
                // The index is in 0..19 and is sent in the request with the image.
                int index = secureRandom.nextInt(20);
                Logger.debug(TAG, "identityVerify | index = " + index);
                ocrReqModel.setIndex(index);
                ocrReqModel.setImage(Base64Utils.readFileBytes(imagePath));
                // fragment.getContext() is read when the pick completes, not when ocr() was
                // called, so the fragment field at that moment supplies the context.
                OcrService.getInstance().recognizeIdCard(fragment.getContext(), ocrReqModel, new OcrResultCallback() {
                    @Override
                    public void onSuccess(IDOCRRespModel idocrRespModel) {
                    }

                    @Override
                    public void onError(HCErrorInfo errorInfo) {
                    }
                });
            }
        });
    }

    /**
     * KillProcessAction is passed as the completion callback, so the process is ended only after
     * updateConfig reports completion.
     */
    private void cleanData() {
        AppSettingsManager.getInstance().updateConfig(new KillProcessAction());
    }

    /**
     * Asks for a permission level and then launches the bundled example page from the APK assets
     * with smart-program id test.
     */
    private void galaxyContainer() {
        final CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(activity);
        builder.setTitle("设置小程序权限等级");
        builder.setShowInput(true);
        builder.setInputText("小程序权限等级");
        builder.setInputHint("仅支持1、2、3，对应高中低权限");
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Read when the button is pressed, so it holds whatever the field contains at that
                // moment.
                String priviledgeLevel = builder.getInputText();
                GHConfigModel configModel = new GHConfigModel("file:///android_asset/Hybrid/examples/index.html");
                configModel.setSmartProgramID("test");
                // Only the exact strings 1, 2 and 3 pass through. Anything else, such as " 1" with
                // a space, 4 or an empty field, sets an empty level.
                if ("1".equals(priviledgeLevel)) {
                    configModel.setLevel("1");
                } else if ("2".equals(priviledgeLevel)) {
                    configModel.setLevel("2");
                } else if ("3".equals(priviledgeLevel)) {
                    configModel.setLevel("3");
                } else {
                    configModel.setLevel("");
                }
                // Uses the activity stored at init time, not the dialog, as the launch context.
                GalaxyLauncher.getInstance().launch(activity, configModel);
            }
        });
        builder.build().show();
    }

    private void testPush() {
    }

    /**
     * Each screen launcher in this class pairs startActivity with applyOpenAnimation on the same
     * activity, in that order.
     */
    private void openIndicator() {
        activity.startActivity(new Intent(activity, HCTabExampleActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void openRibbonDialogView() {
        activity.startActivity(new Intent(activity, RibbonDialogTestActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void setCookies() {
        activity.startActivity(new Intent(activity, SetCookiesActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void npsPager() {
        activity.startActivity(new Intent(activity, NpsTestActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void openDragGridView() {
        activity.startActivity(new Intent(activity, HCDragGridViewActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void testRefreshRate10Sec() {
        testRefreshRate(10);
    }

    private void testRefreshRate30Sec() {
        testRefreshRate(30);
    }

    /**
     * second * 1000L widens to long before multiplying, so 10 becomes 10000 ms and 30 becomes
     * 30000 ms. The callback reuses second in its toast, so the result names the same window the
     * measurement used.
     */
    private void testRefreshRate(int second) {
        ToastUtils.show("开始计算" + second + "秒内帧率");
        FrameRateMonitor.measure(second * 1000L, fps -> {
            ToastUtils.show(second + "秒内帧率为：" + fps + "fps");
        });
    }

    /**
     * Asks which side of the ID card to capture (1 front, 2 back) and then opens the camera for
     * it.
     */
    private void openCamera() {
        final CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(activity);
        builder.setTitle("设置");
        builder.setShowInput(true);
        builder.setInputText("选择证件正反面");
        builder.setInputHint("1---正面 2---反面");
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                String numberStr = builder.getInputText();
                int number;
                // A non-numeric entry such as abc, or an empty field, throws NumberFormatException
                // and falls back to 1 (front side). Any other integer, such as 5 or -1, is passed
                // on unchanged.
                try {
                    number = Integer.parseInt(numberStr);
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "NumberFormatException", e);
                    number = 1;
                }
                // The host is taken from fragment.getActivity() when the button is pressed, and
                // the captured image path is only logged.
                CameraLauncher.getInstance().openCamera(fragment.getActivity(), number, new ImagePickListener2() {
                    @Override
                    public void onImagePickComplete(String imagePath) {
                        Logger.debug(TAG, "imagePath = " + imagePath);
                    }
                });
            }
        });
        builder.build().show();
    }

    private void testRealNameAuth() {
        // Acceptance of the service contract comes first: if it was refused, the user is routed to
        // the contract screen and verification does not start.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            Logger.warn(TAG, "testRealNameAuth need privacy!");
            RouterManager.routeToOpenServiceContract();
            return;
        }
        HCConfigModel model = ConsoleConfigManager.getInstance().getConfigModel();
        // Stays null when no console config model is available, and in that case both PrivacyInfo
        // objects carry a null link.
        String userPrivacyUrl =
                null;
        if (model != null) {
            userPrivacyUrl = model.getUserPrivacyLinkUrl();
        }
        // User id and session id come from the most recent login. The two PrivacyInfo objects
        // share the first two strings and differ only in the agreement text.
        AuthSDKConfig.Builder bUserVerifyInitBuilder = new AuthSDKConfig.Builder();
        bUserVerifyInitBuilder.setAppName("mapp");
        bUserVerifyInitBuilder.setUserId(UserDataCenter.getInstance().getRecentLoginUserId());
        bUserVerifyInitBuilder.setSessionId(UserDataCenter.getInstance().getRecentSessionId());
        bUserVerifyInitBuilder.setPrivacyInfo(new PrivacyInfo(
                HCLanguage.getString("m_privacy_policy"),
                HCLanguage.getString("m_global_privacy_policy"),
                HCLanguage.getString("m_verified_agree_certification"), userPrivacyUrl));
        bUserVerifyInitBuilder.setPrivacyInfoList(Collections.singletonList(new PrivacyInfo(
                HCLanguage.getString("m_privacy_policy"),
                HCLanguage.getString("m_global_privacy_policy"),
                HCLanguage.getString("m_bankcard_verified_remind"), userPrivacyUrl)));
        // The configuration is set on RealNameAuth before startUserVerify, so the verify call
        // carries no config of its own.
        RealNameAuth.setConfig(bUserVerifyInitBuilder.build());
        // The result callback only logs the verification status and error message.
        RealNameAuth.startUserVerify(activity, userVerifyInfo -> Logger.debug(TAG,
                "testRealNameAuth startUserVerify userVerifyStatus : " + userVerifyInfo.getUserVerifyStatus() + " , errorMsg : " + userVerifyInfo.getErrorMsg()));
    }

    /**
     * Copies the stored beller program's id, path, version, sign, title, company and help link
     * into a launch config and fixes the level at 1. Precondition: SmartProgramManager must hold a
     * program with that id, since model is used without a check.
     */
    private void testBeller() {
        HCSmartProgramModel model = SmartProgramManager.getInstance().getSmartProgramById("beller");
        GHConfigModel configModel = new GHConfigModel();
        configModel.setSmartProgramID(model.getId());
        configModel.setSmartProgramPath(model.getPath());
        configModel.setSmartProgramVersion(model.getVersion());
        configModel.setSmartProgramSign(model.getSign());
        configModel.setSmartProgramTitle(model.getTitle());
        configModel.setCompany(model.getCompany());
        configModel.setLevel("1");
        configModel.setHelpLink(model.getHelpLink());
        GalaxyLauncher.getInstance().launchSmartProgram(activity, configModel);
    }

    /**
     * Opens the assistant screen with the same launch pattern as the other screen entries.
     */
    private void startAssistant() {
        activity.startActivity(new Intent(activity, AssistantActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void debugCurrentSmartProgram() {
        activity.startActivity(new Intent(activity, HCDebugCurrentSmartProgramActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void debugLocalSmartProgram() {
        activity.startActivity(new Intent(activity, HCDebugLocalSmartProgramActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void debugSmartProgram() {
        activity.startActivity(new Intent(activity, HCDebugSmartProgramActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    private void systemFonts() {
        activity.startActivity(new Intent(activity, TestFontsActivity.class));
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * Sleeps the calling thread for 10,000 ms. Run from a click on the main thread, this blocks
     * input handling for longer than Android's 5-second ANR threshold. An interrupt ends the sleep
     * early and is only logged.
     */
    private void testANR() {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            Logger.warn(TAG, e.getMessage());
        }
    }

    /**
     * The value has % appended directly, so it is displayed as a percentage already.
     */
    private void testCPUUsage() {
        ToastUtils.show("当前CPU使用率：" + CpuUsageUtils.getCpuUsage() + "%");
    }

    private void testRAMUsage() {
        // The returned value is multiplied by 100 before display, so a reading of 0.5 is shown as
        // 50.0%, unlike the CPU reading, which is not scaled.
        ToastUtils.show("当前内存使用率：" + MemoryUsageUtils.getMemoryUsage(activity) * 100 + "%");
    }
}
