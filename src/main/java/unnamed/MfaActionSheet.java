/*
 * A full-screen dialog that lists TOTP accounts, each with its current code, and refreshes them as
 * TOTPManager reports progress. Callers configure a single static instance through chained setters
 * after newInstance. onCreateView then inflates the binding, starts the animations, builds the
 * list and attaches listeners, in that order. Picking an item, cancelling or opening the
 * lost-device dialog dismisses the sheet, and onDismiss detaches the TOTP listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActionSheetMfaBinding;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;
import com.ralrerel.hcwidget.safeprotect.check.adapter.HCMFASheetAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MfaActionSheet extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "MFAActionSheet";

    /**
     * Set by newInstance; every chained setter returns this static field, so configuration applies
     * to the sheet created most recently.
     */
    @SuppressLint("StaticFieldLeak")
    public static MfaActionSheet instance;

    public ActionSheetMfaBinding binding;

    public List<HCTOTPAuthURL> urls;

    public Activity activity;

    public CancelListener cancelListener;

    public ItemClickListener itemClickListener;

    /**
     * Holds the countdown shown on each item, scaled from TOTPManager progress (see
     * onProgressUpdate).
     */
    public int countdown = 12;

    public HCMFASheetAdapter adapter;

    public boolean cancelableFlag = false;

    public boolean hideDelete = false;

    public String sheetTitle = "";

    public static MfaActionSheet newInstance() {
        instance = new MfaActionSheet();
        instance.setStyle(STYLE_NORMAL, R.style.special_dialog_theme);
        return instance;
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.cancel();
        }
        dismiss();
    }

    private void onProgressUpdate(List<HCTOTPAuthURL> totpUrls, int progress) {
        // Maps progress onto a 0–12 scale with integer division. For example, progress 15 gives 15
        // * 12 / 30 = 6, and progress 29 gives 348 / 30 = 11.
        countdown = progress * 12 / 30;
        HCLog.d(TAG, "urls  countdown = " + countdown);
        refreshItems(totpUrls);
        HCLog.i(TAG, "urls = " + totpUrls + " || progress = " + progress);
    }

    private void onItemSelected(int position, HCMFAListItemModel model) {
        // Without a listener the tap is ignored and the sheet stays open; with one, the sheet
        // closes after the callback.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, model);
            dismiss();
        }
    }

    private void onInfoClick(View v) {
        showInfoDialog();
        dismiss();
    }

    public final Animation createFadeInAnimation() {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        return animation;
    }

    public final Animation createFadeOutAnimation() {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        // fillAfter keeps the final transparent frame in place instead of snapping back when the
        // animation ends.
        animation.setFillAfter(true);
        return animation;
    }

    public final Animation createSlideUpAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        return animation;
    }

    public final Animation createSlideDownAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    public MfaActionSheet setCancelableFlag(boolean cancelableFlag) {
        this.cancelableFlag = cancelableFlag;
        return instance;
    }

    /**
     * Requires setData to have been called, because urls and activity are read here. Items are
     * added from the end of urls backwards, so the newest entry appears first. Countdown -1 marks
     * items that have not yet had a progress update.
     */
    public final void populateList() {
        List<HCMFAListItemModel> items = new ArrayList<>();

        for (int i = urls.size() - 1; i >= 0; i --) {
            HCTOTPAuthURL url = urls.get(i);
            HCMFAListItemModel item = new HCMFAListItemModel();
            item.setName(url.getName());
            item.setNumber(TotpGenerator.getInstance().generateNow(url.getSecret()));
            item.setCountdown(-1);
            items.add(item);
        }

        binding.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HCMFASheetAdapter(activity, items, sheetTitle);
        binding.list.setAdapter(adapter);
    }

    public final void bindListeners() {
        binding.cancelText.setOnClickListener(v -> onCancelClick(v));
        // TOTPManager holds one listener; onDismiss clears it so progress ticks stop reaching a
        // closed sheet.
        TOTPManager.getInstance().setListener((totpUrls, progress) -> onProgressUpdate(totpUrls, progress));
        // Must run after populateList, which creates the adapter that this line uses.
        adapter.setClickListener((position, model) -> onItemSelected(position, model));
        binding.mfaLostText.setOnClickListener(v -> onInfoClick(v));
    }

    public final void setupViews() {
        binding.bgLayout.startAnimation(createFadeInAnimation());
        binding.bgLayout.startAnimation(createSlideUpAnimation());
        // hideDelete hides the lost-device link that opens the info dialog.
        binding.mfaLostText.setVisibility(hideDelete ? View.GONE : View.VISIBLE);
        binding.titleText.setTypeface(FontsUtil.getTypeface(activity));
        binding.cancelText.setTypeface(FontsUtil.getTypeface(activity));

    }

    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        Bundle savedInstanceState) {

        binding = ActionSheetMfaBinding.inflate(inflater, container, false);
        setupViews();
        populateList();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        TOTPManager.getInstance().clearListener();
        binding.bgLayout.startAnimation(createSlideDownAnimation());
        binding.bgLayout.startAnimation(createFadeOutAnimation());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to MATCH_PARENT in both directions, so the sheet's own
        // layout positions the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.CENTER;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(windowParams);
        }
    }

    public MfaActionSheet setHideDelete(boolean hide) {
        hideDelete = hide;
        return instance;
    }

    /**
     * Regenerates every code, not just the countdown, on each tick, so codes roll over as their
     * period ends. The work is posted to the host activity's UI thread because progress can arrive
     * on another thread. If activity is null, nothing is updated.
     */
    public final void refreshItems(List<HCTOTPAuthURL> totpUrls) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HCMFAListItemModel> items = new ArrayList<>();

                    // Uses the same reverse order as populateList so positions stay consistent
                    // across refreshes.
                    for (int i = totpUrls.size() - 1; i >= 0; i --) {
                        HCTOTPAuthURL url = totpUrls.get(i);

                        HCMFAListItemModel item = new HCMFAListItemModel();
                        item.setName(url.getName());
                        item.setNumber(TotpGenerator.getInstance().generateNow(url.getSecret()));
                        item.setCountdown(countdown);
                        items.add(item);
                    }

                    adapter.updateItems(items);
                }
            });
        }
    }

    public MfaActionSheet setSheetTitle(String title) {
        sheetTitle = title;
        return instance;
    }

    public MfaActionSheet setCancelListener(CancelListener listener) {
        cancelListener = listener;
        return instance;
    }

    public MfaActionSheet setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
        return instance;
    }

    /**
     * Must be called before the sheet is shown, because populateList and refreshItems depend on
     * these two fields.
     */
    public MfaActionSheet setData(Activity hostActivity, List<HCTOTPAuthURL> dataItems) {
        urls = dataItems;
        activity = hostActivity;
        return instance;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface ItemClickListener {
        void onItemClick(int pos, HCMFAListItemModel item);
    }

    public final void showInfoDialog() {
        MfaLostDialogBuilder builder = new MfaLostDialogBuilder(activity);
        builder.setOptionVisible(true).create().show();
    }
}
