/*
 * showNotice loads the stored show record and resets its daily counts when the date changes. It
 * then tries the urgent, activity and update notices in turn and stops at the first one shown. For
 * urgent and activity notices, the counts are raised and the record is saved before the dialog is
 * added. The canShow checks also reset the counts when a notice id changes.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.text.format.DateFormat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.popupnotice.model.ActivityNoticeModel;
import com.ralrerel.hchomepage.popupnotice.model.PopUpNoticeModel;
import com.ralrerel.hchomepage.popupnotice.model.UrgentNoticeModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCSpecialNoticeDateModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * Shows the home page's pop-up notices. At most one is shown at a time: the urgent notice first,
 * then the activity notice, then the update notice. The urgent and activity notices keep to their
 * daily and total limits, counted per notice id in the stored HCSpecialNoticeDateModel; a
 * negative limit means no limit.
 */
public class PopUpNoticeManager {
    private static final String TAG = "PopUpNoticeManager";

    public static PopUpNoticeManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final PopUpNoticeManager INSTANCE = new PopUpNoticeManager();
    }

    public void showNotice(PopUpNoticeModel model, Activity activity) {
        // Nothing is shown, and the record is not touched, when there is no model or the activity
        // is no longer alive.
        if (model == null || !ActivityUtils2.isActivityAlive(activity)) {
            return;
        }
        HCSpecialNoticeDateModel record = UserDataCenter.getInstance().getSpecialDialogShowTime();
        if (record == null) {
            // With nothing stored yet, a new record is used, and it is saved once a notice shows.
            record = new HCSpecialNoticeDateModel();
        }
        String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
        // The date is the device's local day; a new day clears only the today counts, so the
        // totals keep growing across days.
        if (!today.equals(record.getCurrentDayDate())) {
            record.setCurrentDayDate(today);
            record.setUrgentTodayShowNumber(0);
            record.setActivityTodayShowNumber(0);
        }

        UrgentNoticeModel urgent = model.getUrgentNotice();
        if (urgent != null && canShowUrgent(urgent, record)) {
            // Counts rise and the record is saved before the dialog is added. With a daily limit
            // of 2 and one showing today, withinLimit(1, 2) passes; after this, the next call sees
            // withinLimit(2, 2) and skips the notice.
            record.setUrgentNoticeTime(System.currentTimeMillis());
            record.setUrgentTodayShowNumber(record.getUrgentTodayShowNumber() + 1);
            record.setUrgentTotalShowNumber(record.getUrgentTotalShowNumber() + 1);
            UserDataCenter.getInstance().setSpecialDialogShowTime(record);
            // The stay time is multiplied by 1000L, a long, to give the countdown, so the product
            // cannot overflow int.
            showDialog(activity, SpecialDialogFragment.newInstance().initWithNotice("urgentNotice", activity)
                    .setTitleText(urgent.getTitle()).setContentText(urgent.getContent())
                    .setCountdown(urgent.getStayTime() * 1000L)
                    .setButtonText(HCLanguage.getString("d_global_i_know")));
            return;
        }

        ActivityNoticeModel notice = model.getActivityNotice();
        if (notice != null && canShowActivity(notice, record)) {
            record.setActivityNoticeTime(System.currentTimeMillis());
            record.setActivityTodayShowNumber(record.getActivityTodayShowNumber() + 1);
            record.setActivityTotalShowNumber(record.getActivityTotalShowNumber() + 1);
            UserDataCenter.getInstance().setSpecialDialogShowTime(record);
            SpecialDialogFragment dialog = SpecialDialogFragment.newInstance().initWithNotice("activityNotice", activity)
                    .initWithImage(activity, notice.getImgUrl());
            dialog.setListener(new SpecialDialogFragment.SpecialDialogCallback() {
                @Override
                public void onConfirm() {
                    // Confirming opens the notice's linked application through its resolved
                    // scheme; with no application info, or on cancel, nothing happens.
                    if (notice.getApplicationInfo() != null) {
                        Router.getInstance().openUrl(HCApplicationCenter.getInstance()
                                .resolveApplicationScheme(notice.getApplicationInfo()));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            showDialog(activity, dialog);
            return;
        }

        // The update notice waits until the time its last showing set (the start of the next day).
        if (model.getUpdateNotice() != null && System.currentTimeMillis() >= record.getUpdateVersionTime()) {
            AppUpdateManager.getInstance().showUpdateDialog(model.getUpdateNotice(), activity);
        }
    }

    /**
     * A new notice id starts its counts again.
     */
    public final boolean canShowUrgent(UrgentNoticeModel urgent, HCSpecialNoticeDateModel record) {
        // This check also writes to the record: a changed id replaces the stored one and zeroes
        // both counts, so a new notice gets its full limits.
        if (!StringUtils.isEqual(urgent.getPopUpId(), record.getUrgentNoticeId())) {
            record.setUrgentNoticeId(urgent.getPopUpId());
            record.setUrgentTodayShowNumber(0);
            record.setUrgentTotalShowNumber(0);
        }
        return withinLimit(record.getUrgentTodayShowNumber(), urgent.getMaxTimePreDay())
                && withinLimit(record.getUrgentTotalShowNumber(), urgent.getMaxTime());
    }

    public final boolean canShowActivity(ActivityNoticeModel notice, HCSpecialNoticeDateModel record) {
        if (!StringUtils.isEqual(notice.getPopUpId(), record.getActivityNoticeId())) {
            record.setActivityNoticeId(notice.getPopUpId());
            record.setActivityTodayShowNumber(0);
            record.setActivityTotalShowNumber(0);
        }
        return withinLimit(record.getActivityTodayShowNumber(), notice.getMaxTimePreDay())
                && withinLimit(record.getActivityTotalShowNumber(), notice.getMaxTime());
    }

    /**
     * A negative limit never blocks, while a limit of 0 blocks whenever the count is 0 or more.
     */
    public static boolean withinLimit(int shown, int limit) {
        return limit < 0 || shown < limit;
    }

    public final void showDialog(Activity activity, SpecialDialogFragment dialog) {
        HCLog.i(TAG, "show notice " + dialog.noticeType);
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(dialog, "popUpNotice");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; the fragment can then be lost when that state is
        // restored.
        transaction.commitAllowingStateLoss();
    }
}
