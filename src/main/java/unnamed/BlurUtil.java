/*
 * Blurs a bitmap with the RenderScript Gaussian blur intrinsic into a new ARGB_8888 bitmap of the
 * same size. If RenderScript raises an RSRuntimeException, it logs the error and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.lormenia.portalapp.log.HCLog;

/**
 * 高斯模糊处理
 *
 */
public class BlurUtil {
    /**
     * 图像模糊处理
     *
     * @param context 上下文
     * @param bitmap  需要模糊的图像
     * @param radius  模糊半径
     *
     * @return 返回模糊处理过的图像或null(产生异常时)
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        try {
            // The output is a separate bitmap, so the input bitmap is left unchanged. Its size
            // matches the input so that both allocations have the same shape.
            Bitmap tmpBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation allocIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation allocOut = Allocation.createFromBitmap(rs, tmpBmp);
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25. The blur reads
            // allocIn and writes every cell of allocOut, which is then copied back into tmpBmp.
            blurScript.setRadius(radius);
            blurScript.setInput(allocIn);
            blurScript.forEach(allocOut);
            allocOut.copyTo(tmpBmp);
            rs.destroy();
            return tmpBmp;
        } catch (RSRuntimeException e) {
            HCLog.e("GaussBlurUtil", "GaussBlur occurred exception", e);
        }
        return null;
    }
}
