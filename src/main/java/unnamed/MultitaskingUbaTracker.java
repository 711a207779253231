/*
 * Sends fixed user-behaviour statistics events through UBAStatManager for multitasking clicks,
 * exposure, and suspension-window add, remove and click actions. Each method builds a fresh
 * StatInfo with a category and action; the three suspension-window events also carry the value
 * "success".
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

public class MultitaskingUbaTracker {
    public static void trackClickEvent() {
        StatInfo event = new StatInfo();
        event.setCategory("multitasking");
        event.setAction("click");
        UBAStatManager.getInstance().sendEvent(event);
    }

    public static void trackExposeEvent() {
        StatInfo event = new StatInfo();
        event.setCategory("multitasking");
        event.setAction("expose");
        UBAStatManager.getInstance().sendEvent(event);
    }

    public static void trackSuspensionAddSuccess() {
        StatInfo event = new StatInfo();
        event.setCategory("multitasking_SuspensionWindow_Add");
        event.setAction("click");
        event.setValue("success");
        UBAStatManager.getInstance().sendEvent(event);
    }

    public static void trackSuspensionRemoveSuccess() {
        StatInfo event = new StatInfo();
        event.setCategory("multitasking_SuspensionWindow_remove");
        event.setAction("click");
        event.setValue("success");
        UBAStatManager.getInstance().sendEvent(event);
    }

    public static void trackSuspensionClick() {
        StatInfo event = new StatInfo();
        // This category has no _Add or _remove suffix, which is the only field separating it from
        // those two events.
        event.setCategory("multitasking_SuspensionWindow");
        event.setAction("click");
        event.setValue("success");
        UBAStatManager.getInstance().sendEvent(event);
    }
}
