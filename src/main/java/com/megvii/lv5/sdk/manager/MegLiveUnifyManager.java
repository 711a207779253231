package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.m1;
import com.megvii.lv5.y2;

/**
 * <phrase lang="zh">MegLiveUnifyManager 是一个抽象类，用于提供SDK的版本号及buildInfo信息</phrase>
 * <phrase lang="en">MegLiveUnifyManager is an abstract class that provides the SDK version number and build info</phrase>
 */
public abstract class MegLiveUnifyManager {

    /**
     * <phrase lang="zh">算法无人脸时默认采用水平视角提示“请将脸放入框内”的策略</phrase>
     * <phrase lang="en">When there is no face, the algorithm uses the strategy of horizontal perspective to prompt "Please put your face in the frame".</phrase>
     */
    public static final int DETECT_VERITICAL_KEEP = 1;

    /**
     * <phrase lang="zh">算法无人脸时默认采用前垂直视角提示“请将脸放入框内”的策略</phrase>
     * <phrase lang="en">When there is no face in algorithm, the strategy of prompting "Please put the face in the frame" by using the front vertical view is adopted by default.</phrase>
     */
    public static final int DETECT_VERITICAL_FRONT = 2;

    /**
     * <phrase lang="zh">关闭自适应横竖屏功能</phrase>
     * <phrase lang="en">Closes the adaptive portrait landscape display function</phrase>
     */
    public static final int DETECT_VERITICAL_DISABLE = 3;

    /**
     * <phrase lang="zh">用于查看sdk 版本号</phrase>
     * <phrase lang="en">Used to view sdk version number</phrase>
     */
    public String getVersion() {
        // The returned value never depends on this config read.
        m1 config = y2.b;
        // Dereferences y2.a.a before returning, so a null there throws NullPointerException
        // instead of giving the version.
        y2.a.a.getClass();
        return "MegLiveStill 5.8.16A";
    }

    /**
     * <phrase lang="zh">用于查看sdk build info</phrase>
     * <phrase lang="en">Build info to view the sdk</phrase>
     * @return <phrase lang="zh">fdc306baadaa5826a6b018afb2456a62067112b9,695,20260611165237</phrase>
     * <phrase lang="en">fdc306baadaa5826a6b018afb2456a62067112b9,695,20260611165237</phrase>
     */
    public String getBuildInfo() {
        m1 config = y2.b;
        // As in getVersion, a null y2.a.a throws NullPointerException here.
        y2.a.a.getClass();
        // A fixed literal that is the same on every call, independent of the config read above.
        return "fdc306baadaa5826a6b018afb2456a62067112b9,695,20260611165237";
    }
}
