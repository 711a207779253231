/*
 * Names the two ad popup modes as string constants. A source-retained StringDef lets lint limit
 * annotated parameters to these values, and a helper tells the intelligent mode apart from the
 * register guide.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.view;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringUtils;

public class AdPopModeType {

    public static final String REGISTER_GUIDE_AD = "registerGuideAd";

    public static final String INTELLIGENT_AD = "intelligentAd";

    @StringDef({REGISTER_GUIDE_AD, INTELLIGENT_AD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdPopMode {

    }

    private AdPopModeType() {
    }

    public static boolean isIntelligentAd(@AdPopMode String adPopMode) {
        return StringUtils.equals(adPopMode, INTELLIGENT_AD);
    }
}
