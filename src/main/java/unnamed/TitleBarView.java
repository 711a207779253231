/*
 * Builds a common title bar from an inflated layout and exposes setters that switch between title
 * and search modes, show or hide icons, text, the bottom line and the smart-program area, and
 * adjust colours and title margins. createView must run first. It inflates the view, sizes the
 * status-bar spacer, stores the context and the child views in fields, and wires clicks to a
 * TitleBarListener through small listener classes. Every setter then works on those stored fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrerel.hccommonui.R;

public class TitleBarView {

    @SuppressLint("MissingInflatedId")
    public View createView(final Context context, final TitleBarListener listener) {
        if (context == null) {
            return null;
        }
        // Kept for setTitleCentered, which reads dimensions through it.
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout_ attributes are ignored and the caller
        // must add the returned view to a parent.
        View view = inflater.inflate(R.layout.widget_titlebar_common_layout, null);

        View statusView = view.findViewById(R.id.view_status);
        // The spacer takes the full width and the status-bar height reported by DensityUtils.
        int statusHeight = DensityUtils.getStatusBarHeight(context);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        statusView.setLayoutParams(statusParams);
        titleLayout = view.findViewById(R.id.title_layout);
        searchLayout = view.findViewById(R.id.layout_search);

        titleText = view.findViewById(R.id.title_text);

        leftLayout = view.findViewById(R.id.title_bar_left);
        titleLeftIcon = view.findViewById(R.id.title_left_icon);
        searchLeftIcon = view.findViewById(R.id.search_title_left_icon);
        leftCustomLayout = view.findViewById(R.id.ll_left_custom_layout);
        leftMenuIcon = view.findViewById(R.id.iv_left_menu);
        leftCreateChatIcon = view.findViewById(R.id.iv_left_create_chat);

        rightLayout = view.findViewById(R.id.title_bar_right);
        rightIconLayout = view.findViewById(R.id.title_right_icon_layout);
        titleRightIcon = view.findViewById(R.id.title_right_icon);
        rightText = view.findViewById(R.id.title_right_text);
        searchEdit = view.findViewById(R.id.et_search);

        smartProgramLayout = view.findViewById(R.id.smart_program_layout);

        bottomLine = view.findViewById(R.id.view_title_bottom_line);

        rightSearchIcon = view.findViewById(R.id.iv_right_search);

        bindClicks(listener, view);

        return view;
    }

    // ---- 视图
    public Context context;
    public LinearLayout titleLayout;
    public LinearLayout searchLayout;
    public TextView titleText;
    public RelativeLayout leftLayout;
    public LinearLayout leftCustomLayout;
    public ImageView leftMenuIcon;
    public ImageView leftCreateChatIcon;
    public ImageView titleLeftIcon;
    public AppCompatImageView searchLeftIcon;
    public RelativeLayout rightLayout;
    public RelativeLayout rightIconLayout;
    public AppCompatImageView titleRightIcon;
    public TextView rightText;
    public EditText searchEdit;
    public LinearLayout smartProgramLayout;
    public View bottomLine;
    public AppCompatImageView rightSearchIcon;

    /**
     * Routes clicks as follows. The left area calls onLeftClick. The right area, the right search
     * icon and the right smart-program area all call onRightClick. The left smart-program area
     * calls onSmartProgramClick. The two smart-program areas are looked up here only and not kept
     * in fields.
     */
    public final void bindClicks(final TitleBarListener listener, View view) {

        RelativeLayout smartProgramLeftLayout = view.findViewById(R.id.smart_program_left_layout);
        RelativeLayout smartProgramRightLayout = view.findViewById(R.id.smart_program_right_layout);
        // 左边icon
        leftLayout.setOnClickListener(new LeftClickListener(listener));

        // 右边的icon
        rightLayout.setOnClickListener(new RightClickListener(listener));

        rightSearchIcon.setOnClickListener(new RightClickListener(listener));

        // 右侧小程序区域
        smartProgramRightLayout.setOnClickListener(new SearchClickListener(listener));

        // 左侧小程序区域
        smartProgramLeftLayout.setOnClickListener(new SmartProgramClickListener(listener));
    }

    /**
     * GONE removes the line and its space; VISIBLE shows it again.
     */
    public void setBottomLineVisible(boolean isVisible) {
        bottomLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarBackground(@ColorInt int color) {
        titleLayout.setBackgroundColor(color);
    }

    /**
     * Shortcut for the normal, non-search left icon.
     */
    public void setLeftIcon(@DrawableRes int drawableResId) {
        setLeftIconWithMode(drawableResId, false);
    }

    public void setLeftIconWithMode(@DrawableRes int drawableResId, boolean isSearchMode) {
        // Zero or negative ids hide the left area with INVISIBLE, which keeps its layout space,
        // unlike the GONE used by setRightIcon.
        if (drawableResId <= 0) {
            leftLayout.setVisibility(View.INVISIBLE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            // Search mode switches to the AppCompat icon view and zeroes the title's side margins.
            // The normal branch below neither touches margins nor undoes this.
            if (isSearchMode) {
                titleLeftIcon.setVisibility(View.GONE);
                searchLeftIcon.setVisibility(View.VISIBLE);
                searchLeftIcon.setImageResource(drawableResId);
                setTitleMargins(0, 0);
                return;
            }
            titleLeftIcon.setVisibility(View.VISIBLE);
            searchLeftIcon.setVisibility(View.GONE);
            titleLeftIcon.setImageResource(drawableResId);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextColorList(ColorStateList colorList) {
        rightText.setTextColor(colorList);
    }

    public void setSearchBackground(@DrawableRes int drawableResId) {
        searchEdit.setBackgroundResource(drawableResId);
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleText.setTextColor(color);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Replaces titleText's layout params as a whole, so any params set earlier, such as weight,
     * are discarded.
     */
    public final void setTitleMargins(int leftLimit, int rightLimit) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(leftLimit, 0, rightLimit, 0);
        titleText.setLayoutParams(layoutParams);
    }

    /**
     * Zero or negative ids hide the whole right icon area with GONE. Otherwise the image is set
     * before the area becomes visible.
     */
    public void setRightIcon(@DrawableRes int drawableResId) {
        if (drawableResId <= 0) {
            rightIconLayout.setVisibility(View.GONE);
        } else {
            titleRightIcon.setImageResource(drawableResId);
            rightIconLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty text hides the label and leaves its old text in place.
     */
    public void setRightText(String text) {
        if (StringUtils.isEmpty(text)) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setText(text);
            rightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The search box and the title text are never shown together.
     */
    public void setSearchMode(boolean isSearch) {
        searchLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        titleText.setVisibility(isSearch ? View.GONE : View.VISIBLE);
    }

    public void setSmartProgramVisible(boolean isVisible) {
        smartProgramLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题栏文字居中
     *
     * @param isCenterHorizontal 是否同时设置左右边距
     */
    public void setTitleCentered(boolean isCenterHorizontal) {
        // Gravity is always centred. Margins change only when the flag is true; false leaves
        // earlier margins in place.
        titleText.setGravity(Gravity.CENTER);
        if (isCenterHorizontal) {
            // Left and right margins come from two different dimensions, common_H26 and
            // common_H92, read through ResourceSafeUtils with the context saved by createView.
            setTitleMargins(
                    ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_H26, 46),
                    ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_H92, 90));
        }
    }

    /**
     * Has only three callbacks, so the right search icon and the right smart-program area report
     * as onRightClick.
     */
    public interface TitleBarListener {
        void onLeftClick();

        void onRightClick();

        void onSmartProgramClick();
    }

    /**
     * Each listener class stores the TitleBarListener without a null check, so a null listener
     * makes the click throw NullPointerException.
     */
    public static class LeftClickListener implements View.OnClickListener {

        public final TitleBarListener listener;

        public LeftClickListener(TitleBarListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onLeftClick();
        }
    }

    public static class RightClickListener implements View.OnClickListener {

        public final TitleBarListener listener;

        public RightClickListener(TitleBarListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onRightClick();
        }
    }

    public static class SmartProgramClickListener implements View.OnClickListener {
        public final TitleBarListener listener;

        public SmartProgramClickListener(TitleBarListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onSmartProgramClick();
        }
    }

    /**
     * Forwards to onRightClick, exactly as RightClickListener does.
     */
    public static class SearchClickListener implements View.OnClickListener {

        public final TitleBarListener listener;

        public SearchClickListener(TitleBarListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onRightClick();
        }
    }
}
