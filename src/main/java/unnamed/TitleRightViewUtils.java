/*
 * Builds and updates the image and text buttons on the right side of a title bar from a list of
 * TextStyle objects. buildRightViews picks the view kind for each style and binds it. Each view is
 * tagged with the style's text, so refreshRightView can later find it and rebind it with a new
 * style. Clicks on these views, and on views passed to bindRightInfoClicks, call the style's click
 * listener with the style itself.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormenia.portalapp.log.HCLog;

import java.util.List;

/**
 * 标题右侧view相关处理
 *
 */
public class TitleRightViewUtils {
    /**
     * 构建标题右侧view
     *
     * @param context 上下文
     * @param viewGroup 父view
     * @param styleList 样式数据列表
     */
    public static void buildRightViews(Context context, LinearLayout viewGroup,
        List<TextStyle> styleList) {
        HCLog.i("TitleRightViewUtils", "compressTitleRightView !!");
        // A null parent or an empty style list adds nothing.
        if (viewGroup == null || SafeListUtils.isEmpty(styleList)) {
            HCLog.e("TitleRightViewUtils", "compressTitleRightView  data is error !!!");
            return;
        }
        for (TextStyle style : styleList) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            // The style's start and end padding values are used as the view's left and right
            // margins.
            layoutParams.leftMargin = style.getPaddingStart();
            layoutParams.rightMargin = style.getPaddingEnd();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            View view;
            // A nonzero getGravity() is used as the drawable resource id and gives an image view.
            // Zero gives a text view, but gravity 0 with an empty hint adds no view.
            if (style.getGravity() != 0) {
                view = new AppCompatImageView(context);
                bindImageView((AppCompatImageView) view, layoutParams, style);
            } else {
                if (StringUtils.isEmpty(style.getHint())) {
                    HCLog.d("TitleRightViewUtils", "not data !!!");
                    continue;
                }
                view = new TextView(context);
                bindTextView((TextView) view, layoutParams, style);
            }
            viewGroup.addView(view);
        }
        HCLog.i("TitleRightViewUtils", "parentView = " + viewGroup.getChildCount());
    }

    /**
     * All three click handlers pass the style to its getClickListener().onClick().
     */
    public static void onImageClick(TextStyle style, View v) {
        style.getClickListener().onClick(style);
    }

    public static void onTextClick(TextStyle style, View v) {
        style.getClickListener().onClick(style);
    }

    public static void onSmartProgramClick(TextStyle style, View v) {
        style.getClickListener().onClick(style);
    }

    /**
     * 更新标题右侧内容
     *
     * @param viewGroup 父view
     * @param style 样式数据
     */
    public static void refreshRightView(ViewGroup viewGroup, TextStyle style) {
        String tagId = style.getText();
        String errorString = "";
        if (StringUtils.isEmpty(tagId)) {
            errorString = "refresh id is empty !!";
        } else if (viewGroup == null || viewGroup.getChildCount() == 0) {
            errorString = "view group is error !!";
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                // Only the first child whose tag equals the style's text is updated; no match
                // returns without a log.
                if (tagId.equals(view.getTag())) {
                    updateRightView(style, view);
                    return;
                }
            }
            return;
        }
        HCLog.e("TitleRightViewUtils", errorString);
    }

    /**
     * 初始化ImageView
     */
    public static void bindImageView(AppCompatImageView appCompatImageView,
        LinearLayout.LayoutParams layoutParams, TextStyle style) {
        // getGravity() supplies the image resource, and isBold() true hides the view with GONE,
        // which also frees its space.
        appCompatImageView.setImageResource(style.getGravity());
        appCompatImageView.setOnClickListener(v -> onImageClick(style, v));
        appCompatImageView.setTag(style.getText());
        appCompatImageView.setVisibility(style.isBold() ? View.GONE : View.VISIBLE);
        appCompatImageView.setLayoutParams(layoutParams);
    }

    /**
     * 初始化TextView
     */
    public static void bindTextView(TextView textView, LinearLayout.LayoutParams layoutParams,
        TextStyle style) {
        textView.setText(style.getHint());
        // getSizeSpec must parse as a float, e.g. "16" gives 16 dip; other text throws
        // NumberFormatException.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(style.getSizeSpec()));
        textView.setTypeface(style.getTypeface());
        // The enabled state follows isVisible(); visibility itself is not changed.
        textView.setEnabled(style.isVisible());
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(v -> onTextClick(style, v));
        textView.setTag(style.getText());

        // A nonzero getMaxLines() is used as the text colour and takes precedence. Only when it is
        // 0 is a non-null getTextColor() applied; otherwise the colour is left as is.
        if (style.getMaxLines() != 0) {
            textView.setTextColor(style.getMaxLines());
        } else {
            if (style.getTextColor() != null) {
                textView.setTextColor(style.getTextColor());
            }
        }
    }

    /**
     * 更新右侧view
     */
    public static void updateRightView(TextStyle style, View view) {
        // The cast needs the view's layout params to be LinearLayout.LayoutParams, as views added
        // by buildRightViews have.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = style.getPaddingStart();
        layoutParams.rightMargin = style.getPaddingEnd();
        if (view instanceof TextView) {
            // Rebinding replaces the click listener and tag, so later clicks and refreshes use the
            // new style.
            bindTextView((TextView) view, layoutParams, style);
        } else if (view instanceof AppCompatImageView) {
            bindImageView((AppCompatImageView) view, layoutParams, style);
        }
    }

    /**
     * 绑定标题右侧按钮点击事件
     */
    public static void bindRightInfoClicks(List<View> viewList, List<TextStyle> rightStyleList) {
        // Views and styles are paired by index, so both lists must be non-empty and of equal size;
        // otherwise nothing is bound.
        if (SafeListUtils.isEmpty(viewList) || SafeListUtils.isEmpty(rightStyleList)
            || SafeListUtils.size(viewList) != SafeListUtils.size(rightStyleList)) {
            HCLog.e("TitleRightViewUtils",
                "setSmartProgramRightInfo  data is error !!!");
            return;
        }
        for (int i = 0; i < SafeListUtils.size(viewList); i++) {
            TextStyle style = rightStyleList.get(i);
            viewList.get(i).setOnClickListener(v -> onSmartProgramClick(style, v));
        }
    }
}
