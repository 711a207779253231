/*
 * Builds a bottom-anchored action sheet inside a full-screen dialog: a dimmed overlay with a
 * vertical list of text rows drawn over it (optional description, items, cancel row). The
 * constructor calls initialize, which hides the soft keyboard, reads the theme style, builds the
 * views and queues their entry animations. One of setItems, setCheckableItems or setColoredItems
 * then fills the list, and present shows the dialog. Taps on the overlay and on every row go to
 * onClick, which tells them apart by view id and calls the listeners. hideSheet slides the list
 * out and dismisses the dialog when the animation ends; hidden and wasCancelled carry state
 * between these calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralrerel.hccommonui.R;

import java.util.Arrays;
import java.util.List;

public class ActionSheetDialog extends Dialog implements View.OnClickListener {

    /**
     * Full-screen dimmed view behind the rows, with id 10; tapping it closes the sheet only when
     * cancelable is true.
     */
    public View overlay;
    /**
     * Vertical list pinned to the bottom; rows, dividers and the cancel row appear in the order
     * they are added.
     */
    public LinearLayout buttonContainer;
    /**
     * Root view built once in initialize; present installs it as the window content on every call.
     */
    public View contentView;
    /**
     * Labels of the item rows; the row for index i gets view id 101 + i.
     */
    public List<String> items;
    /**
     * Description shown above the items by addCheckableItems and addColoredItems when
     * StringUtils.isEmpty says it is not empty; addItems ignores it.
     */
    public String title;
    /**
     * Read only when the cancel row is built, so setCancelButtonText must come before the call
     * that fills the items.
     */
    public String cancelText;
    /**
     * True while the sheet is not showing or is sliding away. present, hideSheet and onClick check
     * it, so repeated calls, and taps while the sheet slides away, do nothing.
     */
    public boolean hidden;
    /**
     * In onClick this gates only overlay taps; setSheetCancelable also hands the value to
     * Dialog.setCancelable, which covers the back key.
     */
    public boolean cancelable;
    public OnItemClickListener itemClickListener;
    public OnCancelListener cancelListener;
    public OnItemViewClickListener itemViewClickListener;
    /**
     * Set to false only by an item tap; present resets it to true, and isCancelled reports it.
     */
    public boolean wasCancelled;
    /**
     * Built by createStyle in initialize, before any row exists; every row builder reads colors
     * and sizes from it.
     */
    public ActionSheetStyle style;
    public final Context context;

    /**
     * Colors, drawables and pixel sizes for the rows. The constructor fills defaults from
     * resources, then createStyle overrides them with theme attributes. Text sizes are stored in
     * pixels because the rows apply them with COMPLEX_UNIT_PX.
     */
    public class ActionSheetStyle {
        public int padding;
        public int otherButtonSpacing;
        public int otherTextColor;
        public int cancelTextColor;
        public int cancelButtonMarginTop;
        public float textSize;
        public int descriptionTextColor;
        public float descriptionTextSize;
        public int confirmTextColor;
        public float confirmTextSize;
        public Drawable backgroundDrawable;
        public Drawable otherButtonBackground;
        public final Context context;

        /**
         * A ColorDrawable of color 0 is fully transparent, so by default the container shows no
         * background of its own. The text sizes are converted from dp, which does not include the
         * user's font scale.
         */
        public ActionSheetStyle(Context context) {
            this.context = context;
            this.backgroundDrawable = new ColorDrawable(0);
            this.otherButtonBackground = new ColorDrawable(context.getResources().getColor(R.color.hc_color_c4));
            this.cancelTextColor = context.getResources().getColor(R.color.hc_color_c1);
            this.otherTextColor = context.getResources().getColor(R.color.hc_color_c1);
            this.confirmTextColor = context.getResources().getColor(R.color.hc_color_c6);
            this.descriptionTextColor = context.getResources().getColor(R.color.hc_color_c2);
            this.padding = dpToPx(20);
            this.otherButtonSpacing = dpToPx(2);
            this.cancelButtonMarginTop = dpToPx(6);
            this.textSize = dpToPx(16);
            this.confirmTextSize = dpToPx(16);
            this.descriptionTextSize = dpToPx(12);
        }

        /**
         * The int cast truncates: 2 dp at density 1.75 gives 3.5, which becomes 3 px.
         */
        public final int dpToPx(int dp) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        }

        /**
         * Each of these static accessors takes the style as an argument, and each setter returns
         * the value it stored, as applyStyleAttributes uses them.
         */
        public static int getOtherTextColor(ActionSheetStyle style) {
            return style.otherTextColor;
        }

        public static int setOtherTextColor(ActionSheetStyle style, int otherTextColor) {
            style.otherTextColor = otherTextColor;
            return otherTextColor;
        }

        public static float getTextSize(ActionSheetStyle style) {
            return style.textSize;
        }

        public static int getPadding(ActionSheetStyle style) {
            return style.padding;
        }

        public static int setPadding(ActionSheetStyle style, int padding) {
            style.padding = padding;
            return padding;
        }

        public static float setTextSize(ActionSheetStyle style, float textSize) {
            style.textSize = textSize;
            return textSize;
        }

        public static int getOtherButtonSpacing(ActionSheetStyle style) {
            return style.otherButtonSpacing;
        }

        public static int setOtherButtonSpacing(ActionSheetStyle style, int otherButtonSpacing) {
            style.otherButtonSpacing = otherButtonSpacing;
            return otherButtonSpacing;
        }

        public static Drawable getOtherButtonBackground(ActionSheetStyle style) {
            return style.otherButtonBackground;
        }

        public static Drawable setOtherButtonBackground(ActionSheetStyle style, Drawable otherButtonBackground) {
            style.otherButtonBackground = otherButtonBackground;
            return otherButtonBackground;
        }

        public static int getDescriptionTextColor(ActionSheetStyle style) {
            return style.descriptionTextColor;
        }

        public static int setDescriptionTextColor(ActionSheetStyle style, int descriptionTextColor) {
            style.descriptionTextColor = descriptionTextColor;
            return descriptionTextColor;
        }

        public static float getDescriptionTextSize(ActionSheetStyle style) {
            return style.descriptionTextSize;
        }

        public static float setDescriptionTextSize(ActionSheetStyle style, float descriptionTextSize) {
            style.descriptionTextSize = descriptionTextSize;
            return descriptionTextSize;
        }

        public static int getConfirmTextColor(ActionSheetStyle style) {
            return style.confirmTextColor;
        }

        public static int setConfirmTextColor(ActionSheetStyle style, int confirmTextColor) {
            style.confirmTextColor = confirmTextColor;
            return confirmTextColor;
        }

        public static float getConfirmTextSize(ActionSheetStyle style) {
            return style.confirmTextSize;
        }

        public static float setConfirmTextSize(ActionSheetStyle style, float confirmTextSize) {
            style.confirmTextSize = confirmTextSize;
            return confirmTextSize;
        }

        public static int getCancelTextColor(ActionSheetStyle style) {
            return style.cancelTextColor;
        }

        public static int setCancelTextColor(ActionSheetStyle style, int cancelTextColor) {
            style.cancelTextColor = cancelTextColor;
            return cancelTextColor;
        }

        public static int getCancelMarginTop(ActionSheetStyle style) {
            return style.cancelButtonMarginTop;
        }

        public static int setCancelMarginTop(ActionSheetStyle style, int marginTop) {
            style.cancelButtonMarginTop = marginTop;
            return marginTop;
        }

        public static Drawable getBackgroundDrawable(ActionSheetStyle style) {
            return style.backgroundDrawable;
        }

        public static Drawable setBackgroundDrawable2(ActionSheetStyle style, Drawable backgroundDrawable) {
            style.backgroundDrawable = backgroundDrawable;
            return backgroundDrawable;
        }
    }

    public interface OnItemClickListener {
        /**
         * which is the zero-based position of the tapped item in items.
         */
        void onItemClick(int which);
    }

    public interface OnItemViewClickListener {
        /**
         * Same index as OnItemClickListener, plus the TextView that was tapped.
         */
        void onItemClick(int which, View view);
    }

    public interface OnCancelListener {
        /**
         * Fired only by a tap on the cancel row, not by an overlay tap or the back key.
         */
        void onCancel();
    }

    public ActionSheetDialog(Context context) {
        // Theme_Light_NoTitleBar gives a full-screen window with no title, so the overlay can
        // cover the whole screen.
        super(context, android.R.style.Theme_Light_NoTitleBar);
        this.cancelText = "";
        this.hidden = true;
        this.wasCancelled = true;
        this.context = context;
        // The context field is assigned on the line above because initialize reads it and returns
        // early when it is null.
        initialize();
        getWindow().setGravity(Gravity.BOTTOM);
        Drawable colorDr = new ColorDrawable();
        colorDr.setAlpha(0);
        // A transparent window background means the only dimming comes from the overlay view.
        getWindow().setBackgroundDrawable(colorDr);
    }

    public void present() {
        // Returns while the sheet is already showing, so repeated calls do not show it twice or
        // reset state.
        if (!hidden) {
            return;
        }
        show();
        getWindow().setContentView(contentView);
        hidden = false;
        // A fresh session counts as cancelled until an item is tapped.
        wasCancelled = true;
    }

    public final Animation createFadeInAnimation() {
        // The overlay fades from 0 to full opacity over 300 ms, the same length as the slide-in.
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public final Animation createFadeOutAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        // fillAfter keeps the overlay at alpha 0 after the fade, so it does not flash back before
        // dismiss.
        animation.setFillAfter(true);
        return animation;
    }

    public final Animation createSlideInAnimation() {
        // The Y delta goes from 1 to 0 relative to the container's own height: the list starts one
        // full height below its place and rises into view.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        return animation;
    }

    public final Animation createSlideOutAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    public final View createContentView() {
        // The overlay is added before the container, so the container draws on top and taps on
        // rows do not reach the overlay.
        FrameLayout root = new FrameLayout(context);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        rootParams.gravity = Gravity.BOTTOM;
        root.setLayoutParams(rootParams);
        overlay = new View(context);
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An alpha of 100 out of 255 gives roughly 39% black over the screen.
        overlay.setBackgroundColor(Color.argb(100, 0, 0, 0));
        overlay.setId(10);
        overlay.setOnClickListener(this);
        // The overlay and buttonContainer fields are assigned here, so initialize must call this
        // before it starts their animations.
        buttonContainer = new LinearLayout(context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.BOTTOM;
        buttonContainer.setLayoutParams(containerParams);
        buttonContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(overlay);
        root.addView(buttonContainer);
        return root;
    }

    public void hideSheet() {
        if (hidden) {
            return;
        }
        // The dialog is dismissed when the out animations end.
        animateOut();
        // Marked hidden right away, not when the animation ends, so onClick ignores taps during
        // the 300 ms slide.
        hidden = true;
    }

    // The back key cancels the dialog without hideSheet, so the sheet is marked hidden here too.
    @Override
    public void cancel() {
        super.cancel();
        hidden = true;
    }

    public final void animateOut() {
        // Only the slide-out has a listener; the fade-out has the same 300 ms length, so dismiss
        // runs when both are done.
        Animation slideOut = createSlideOutAnimation();
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                // The kept end state is dropped, so the next present shows the sheet in place.
                buttonContainer.clearAnimation();
                overlay.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        buttonContainer.startAnimation(slideOut);
        Animation fadeOut = createFadeOutAnimation();
        overlay.startAnimation(fadeOut);
    }

    public final Drawable createItemBackground() {
        // Called once for each row, so each row gets its own pressed-state drawable.
        return AppCompatResources.getDrawable(getContext(), R.drawable.selector_common_item);
    }

    public final void addCancelButton() {
        // The cancel row gets id 100, which onClick treats as cancel; it is padded 12 dp above and
        // 13 dp below, like the item rows.
        TextView cancelBtn = new TextView(context);
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getTextSize(style));
        cancelBtn.setId(100);
        cancelBtn.setBackground(createItemBackground());
        cancelBtn.setText(cancelText);
        cancelBtn.setTextColor(ActionSheetStyle.getCancelTextColor(style));
        cancelBtn.setOnClickListener(this);
        cancelBtn.setGravity(Gravity.CENTER);
        cancelBtn.setPadding(0, DensityUtils.dpToPx(context, 12), 0, DensityUtils.dpToPx(context, 13));
        LinearLayout.LayoutParams params = createItemLayoutParams();
        // A spacer of height cancelButtonMarginTop (6 dp by default) separates the items from the
        // cancel row.
        params.height = ActionSheetStyle.getCancelMarginTop(style);
        View grayView = new View(context);
        grayView.setBackgroundColor(context.getResources().getColor(R.color.homepage_bg));
        buttonContainer.addView(grayView, params);
        buttonContainer.addView(cancelBtn);
        // The style background goes on the whole container, and it is set again each time a cancel
        // row is added.
        buttonContainer.setBackground(ActionSheetStyle.getBackgroundDrawable(style));
    }

    public final void addDivider() {
        // Each item row is preceded by one of these 0.5 dp lines, so the first item also has a
        // line above it.
        LinearLayout.LayoutParams params = createItemLayoutParams();
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.hc_color_c12));
        params.height = DensityUtils.dpToPxFloat(context, 0.5f);
        buttonContainer.addView(divider, params);
    }

    public ActionSheetDialog setCancelButtonText(String text) {
        // Has no effect on a cancel row that was already built.
        cancelText = text;
        return this;
    }

    public ActionSheetDialog setSheetCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Dialog.setCancelable controls the back key; the field controls overlay taps in onClick.
        setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setItems(String... items) {
        // With no items, nothing is built, not even the cancel row.
        if (items == null || items.length == 0) {
            return this;
        }
        this.items = Arrays.asList(items);
        // Rows are appended, so each call adds another full set of items and another cancel row.
        addItems();
        return this;
    }

    public LinearLayout.LayoutParams createItemLayoutParams() {
        // Returns a new instance on every call because callers change its height.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void addItems() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TextView itemView = new TextView(context);
                // Ids start at 101 so they never clash with 100 for cancel or 10 and 11 for the
                // overlay and description; the third item, i = 2, gets 103.
                itemView.setId(i + 100 + 1);
                itemView.setOnClickListener(this);
                itemView.setBackground(createItemBackground());
                itemView.setText(items.get(i));
                itemView.setGravity(Gravity.CENTER);
                itemView.setPadding(0, DensityUtils.dpToPx(context, 12), 0, DensityUtils.dpToPx(context, 13));
                itemView.setTextColor(ActionSheetStyle.getOtherTextColor(style));
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getTextSize(style));
                itemView.setStateListAnimator(null);
                addDivider();
                buttonContainer.addView(itemView);
            }
        }
        // The cancel row is always added last, below every item.
        addCancelButton();
    }

    public ActionSheetDialog setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public ActionSheetDialog setItemViewClickListener(OnItemViewClickListener listener) {
        itemViewClickListener = listener;
        return this;
    }

    public ActionSheetDialog setCancelListener(OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // ids: 10 overlay, 11 title, 100 cancel button, 101 and up the items
        if (hidden || v.getId() == 11) {
            return;
        }
        // When the sheet is not cancelable an overlay tap does nothing, but the cancel row still
        // closes it.
        if (v.getId() == 10 && !cancelable) {
            return;
        }
        // Both paths leave wasCancelled true; only the cancel row notifies cancelListener, and it
        // does so before the sheet starts hiding.
        if (v.getId() == 100 || v.getId() == 10) {
            if (v.getId() == 100 && cancelListener != null) {
                cancelListener.onCancel();
            }
            hideSheet();
            return;
        }
        // Any other id is an item. The sheet starts hiding before the listeners run. When both
        // listeners are set, both fire, with the view listener first.
        wasCancelled = false;
        hideSheet();
        // Reverses the id scheme: id 103 gives index 2.
        int adjustedIndex = v.getId() - 100 - 1;
        if (itemViewClickListener != null) {
            itemViewClickListener.onItemClick(adjustedIndex, v);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adjustedIndex);
        }
    }

    public void initialize() {
        if (context == null) {
            return;
        }
        // Hides the soft keyboard so it does not cover the sheet. The cast requires an Activity
        // context whenever the input method is active.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocus = ((Activity) context).getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // The style must exist before any row is built, and the views must exist before the
        // animations below start.
        style = createStyle();
        contentView = createContentView();
        // These animations are queued on views that are not shown yet; they play when the views
        // are first drawn after present.
        overlay.startAnimation(createFadeInAnimation());
        buttonContainer.startAnimation(createSlideInAnimation());
    }

    public boolean isCancelled() {
        // Also true before the first present, since the constructor sets it.
        return wasCancelled;
    }

    public ActionSheetDialog setCheckableItems(boolean[] isCheckedArray, String descriptionText, String... items) {
        // With no items, the title and check states are ignored and no rows are built.
        if (items == null || items.length == 0) {
            return this;
        }
        this.items = Arrays.asList(items);
        title = descriptionText;
        addCheckableItems(isCheckedArray);
        return this;
    }

    public ActionSheetDialog setColoredItems(String descriptionText, int[] colorArray, String[] items) {
        // As with setCheckableItems, empty or null items leave the sheet and the title unchanged.
        if (items == null || items.length == 0) {
            return this;
        }
        this.items = Arrays.asList(items);
        title = descriptionText;
        addColoredItems(colorArray);
        return this;
    }

    public final void addCheckableItems(boolean[] isCheckedArray) {
        if (!StringUtils.isEmpty(title)) {
            // The description row gets id 11, so onClick ignores taps on it even though it has
            // this listener.
            TextView descriptionView = new TextView(context);
            descriptionView.setBackground(ActionSheetStyle.getOtherButtonBackground(style));
            descriptionView.setText(title);
            descriptionView.setTextColor(ActionSheetStyle.getDescriptionTextColor(style));
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getDescriptionTextSize(style));
            descriptionView.setPadding(DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15));
            descriptionView.setOnClickListener(this);
            descriptionView.setGravity(Gravity.CENTER);
            descriptionView.setLineSpacing(0f, 1.2f);
            descriptionView.setId(11);
            buttonContainer.addView(descriptionView);
            addDivider();
        }
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TextView itemView = new TextView(context);
                itemView.setOnClickListener(this);
                itemView.setId(i + 100 + 1);
                itemView.setBackground(createItemBackground());
                itemView.setText(items.get(i));
                // The flags apply only when there is one flag per item: with 3 items and 2 flags,
                // every row uses the default color and size.
                if (isCheckedArray != null && isCheckedArray.length == items.size()) {
                    if (isCheckedArray[i]) {
                        // Checked rows use the confirm color and size; unchecked rows use the
                        // default item style.
                        itemView.setTextColor(ActionSheetStyle.getConfirmTextColor(style));
                        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getConfirmTextSize(style));
                    } else {
                        itemView.setTextColor(ActionSheetStyle.getOtherTextColor(style));
                        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getTextSize(style));
                    }
                } else {
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getTextSize(style));
                    itemView.setTextColor(ActionSheetStyle.getOtherTextColor(style));
                }
                itemView.setGravity(Gravity.CENTER);
                itemView.setPadding(0, DensityUtils.dpToPx(context, 12), 0, DensityUtils.dpToPx(context, 13));
                itemView.setStateListAnimator(null);
                addDivider();
                buttonContainer.addView(itemView);
            }
        }
        addCancelButton();
    }

    public final void addColoredItems(int[] colorArray) {
        if (!StringUtils.isEmpty(title)) {
            TextView descriptionView = new TextView(context);
            descriptionView.setBackground(ActionSheetStyle.getOtherButtonBackground(style));
            descriptionView.setText(title);
            // The color comes straight from a resource, not from the style's descriptionTextColor
            // as in addCheckableItems.
            descriptionView.setTextColor(context.getResources().getColor(R.color.hc_color_c3));
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getDescriptionTextSize(style));
            descriptionView.setPadding(DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15),
                DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 15));
            descriptionView.setGravity(Gravity.CENTER);
            descriptionView.setLineSpacing(0f, 1.2f);
            descriptionView.setOnClickListener(this);
            descriptionView.setId(11);
            buttonContainer.addView(descriptionView);
            addDivider();
        }
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TextView itemView = new TextView(context);
                itemView.setId(i + 100 + 1);
                itemView.setOnClickListener(this);
                itemView.setBackground(createItemBackground());
                itemView.setText(items.get(i));
                // As with the check flags, a color array of a different length falls back to the
                // default text color for every row.
                if (colorArray != null && colorArray.length == items.size()) {
                    itemView.setTextColor(colorArray[i]);
                } else {
                    itemView.setTextColor(ActionSheetStyle.getOtherTextColor(style));
                }
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActionSheetStyle.getTextSize(style));
                itemView.setGravity(Gravity.CENTER);
                itemView.setPadding(0, DensityUtils.dpToPx(context, 12), 0, DensityUtils.dpToPx(context, 13));
                itemView.setStateListAnimator(null);
                addDivider();
                buttonContainer.addView(itemView);
            }
        }
        addCancelButton();
    }

    public final ActionSheetStyle createStyle() {
        // The theme lookup uses the actionSheetStyle attribute, with no default style resource;
        // any value the theme does not set keeps the default from the ActionSheetStyle
        // constructor.
        ActionSheetStyle style = new ActionSheetStyle(context);
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(null,
            R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
        Drawable drawable = a.getDrawable(R.styleable.ActionSheet_actionSheetBackground);
        // Drawables are replaced only when the theme provides one, so the defaults stay otherwise.
        if (drawable != null) {
            ActionSheetStyle.setBackgroundDrawable2(style, drawable);
        }
        Drawable otherButtonDrawable = a.getDrawable(R.styleable.ActionSheet_otherButtonSingleBackground);
        if (otherButtonDrawable != null) {
            ActionSheetStyle.setOtherButtonBackground(style, otherButtonDrawable);
        }
        applyStyleAttributes(style, a);
        // The TypedArray is recycled only after applyStyleAttributes has finished reading from it.
        a.recycle();
        return style;
    }

    public final void applyStyleAttributes(ActionSheetStyle style, TypedArray a) {
        // Each attribute falls back to the style's current value, so attributes the theme does not
        // set leave the defaults in place.
        ActionSheetStyle.setCancelTextColor(style, a.getColor(R.styleable.ActionSheet_cancelButtonTextColor, ActionSheetStyle.getCancelTextColor(style)));
        ActionSheetStyle.setOtherTextColor(style, a.getColor(R.styleable.ActionSheet_otherButtonTextColor, ActionSheetStyle.getOtherTextColor(style)));
        ActionSheetStyle.setConfirmTextColor(style, a.getColor(R.styleable.ActionSheet_confirmButtonTextColor, ActionSheetStyle.getConfirmTextColor(style)));
        ActionSheetStyle.setDescriptionTextColor(style, a.getColor(R.styleable.ActionSheet_descriptTextColor, ActionSheetStyle.getDescriptionTextColor(style)));
        // getDimension returns a float that is truncated to int, so a 20.7 px value becomes 20.
        ActionSheetStyle.setPadding(style, (int) a.getDimension(R.styleable.ActionSheet_actionSheetPadding, ActionSheetStyle.getPadding(style)));
        ActionSheetStyle.setOtherButtonSpacing(style, (int) a.getDimension(R.styleable.ActionSheet_otherButtonSpacing, ActionSheetStyle.getOtherButtonSpacing(style)));
        ActionSheetStyle.setCancelMarginTop(style, (int) a.getDimension(R.styleable.ActionSheet_cancelButtonMarginTop, ActionSheetStyle.getCancelMarginTop(style)));
        // getDimensionPixelSize returns whole pixels, and the float default is cast down first: a
        // default of 32.0 px is passed as 32.
        ActionSheetStyle.setTextSize(style, a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetTextSize, (int) ActionSheetStyle.getTextSize(style)));
        ActionSheetStyle.setConfirmTextSize(style, a.getDimensionPixelSize(R.styleable.ActionSheet_confirmButtonTextSize, (int) ActionSheetStyle.getConfirmTextSize(style)));
        ActionSheetStyle.setDescriptionTextSize(style, a.getDimensionPixelSize(R.styleable.ActionSheet_descriptionTextSize, (int) ActionSheetStyle.getDescriptionTextSize(style)));
    }
}
