/*
 * Maps the names defaultDuration and layoutDuringTransition to ids 600 and 601, and those ids to
 * indexes 2 and 1. Any other input yields -1 from either method.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionDurationKeys {

    static {
        String name = TypedValues.MotionScene.NAME;
    }

    public static int getKeyId(String name) {
        // A null name throws NullPointerException, as any switch on a String does.
        switch (name) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    public static int getDurationKeyIndex(int id) {
        switch (id) {
            case 600:
                return 2;
            case 601:
                return 1;
            default:
                return -1;
        }
    }
}
