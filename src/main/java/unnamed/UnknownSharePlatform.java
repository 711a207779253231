/*
 * Fallback share platform where share and attach only log: share warns that the platform type is
 * unknown, attach writes a debug line, and nothing is shared.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

/**
 * UnknownSharePlatform
 *
 */
public class UnknownSharePlatform extends SharePlatform
{
    
    @Override
    public void share(DetectResult success) {
        HCLog.w("UnKnownPlatform", "unknown share platform,please check platform type");
    }
    
    @Override
    public void attach(Context context) {
        HCLog.d("UnKnownPlatform", "onCreate");
    }
    
}
