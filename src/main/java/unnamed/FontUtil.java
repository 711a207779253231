/*
 * Loads the medium PingFangSC typeface from the app assets once and keeps it in a static field for
 * later calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.lormenia.portalapp.log.HCLog;

/**
 * 字体工具类
 */
public class FontUtil {
    /**
     * PingFangSC
     */
    private static final String PINGFANGSC_FAMILY = "PingFangSC_Medium.ttf";

    public static Typeface typeface;

    /**
     * 加载 Medium PingFangSC 的字体， 加载失败会使用系统默认字体
     *
     * @param context 上下文
     * @return Typeface {@link Typeface}
     */
    public synchronized static Typeface loadMediumTypeface(Context context) {
        if (typeface != null) {
            return typeface;
        }

        // Default bold is set before the asset load, so if createFromAsset throws it stays cached
        // and the asset is never tried again; synchronization stops concurrent first calls from
        // loading twice.
        typeface = Typeface.DEFAULT_BOLD;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), PINGFANGSC_FAMILY);
        } catch (Exception e) {
            HCLog.w("FontsUtil", "createFromAsset occurs exception!");
        }
        return typeface;
    }
}
