/*
 * Builds a modal list dialog. The Builder collects a title, cancel text, items and a listener;
 * create inflates the layout and fills it; show then displays it. Each item becomes a centered
 * 44dp text row preceded by a 0.5dp divider, and tapping a row reports its list index before
 * dismissing. Calls must go setters, then create, then show, because show and dismiss do nothing
 * until create has produced the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.util.List;

/**
 * listDialog
 */
public class ListDialog extends Dialog {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param themeResId 主题
     */
    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * listDialog Builder
     */
    public static class Builder {

        public final Context context;

        /**
         * Stays null until create completes; show and dismiss check for this and return silently.
         */
        public ListDialog dialog;

        /**
         * Assigned in create before addItems runs; addDivider and addItem add views straight to it
         * and need it set.
         */
        public LinearLayout itemContainer;

        /**
         * Read when a click happens, not when the handlers are made, so a listener set after
         * create still receives events.
         */
        public ListDialogListener listener;

        public String title;

        public String cancelText;

        /**
         * Read only while create runs; changing the list later does not change a dialog that is
         * already built.
         */
        public List<String> items;

        /**
         * 构造函数
         *
         * @param context context
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置item数据
         *
         * @param items item数据
         * @return Builder
         */
        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        /**
         * 添加事件监听器
         *
         * @param listener 事件监听器
         * @return Builder
         */
        public Builder setListener(ListDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置取消文字
         *
         * @param cancelText 取消文字
         * @return Builder
         */
        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * 创建dialog
         */
        public void create() {
            // A null context or a missing inflater returns without building anything, which leaves
            // dialog null so a later show is a no-op.
            if (context == null) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                return;
            }
            View layout = inflater.inflate(R.layout.dialog_list, null);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            tvTitle.setTypeface(FontUtil.loadMediumTypeface(context));
            // A null or empty title or cancel text shows as blank rather than failing.
            tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
            final TextView tvCancel = layout.findViewById(R.id.tv_cancel);
            tvCancel.setText(StringUtils.isEmpty(cancelText) ? "" : cancelText);
            itemContainer = layout.findViewById(R.id.ll_item_add);
            addItems();
            dialog = new ListDialog(context, R.style.Dialog);
            dialog.setContentView(layout);
            // Both outside touches and the back key are kept from cancelling, so the dialog closes
            // through the cancel text, a row tap, or a direct dismiss call.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; the dialog is dismissed whether or not one is set.
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dismiss();
                }
            });
        }

        public final void addItems() {
            if (items == null || items.isEmpty()) {
                return;
            }
            // A divider goes before every item, so three items give six views in order: divider,
            // item, divider, item, divider, item.
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                addDivider();
                addItem(i, item);
            }
        }

        public final void addDivider() {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            View divider = new View(context);
            divider.setBackgroundColor(context.getResources().getColor(R.color.hc_color_c12));
            // The height comes from 0.5dp through DensityUtils, so the line scales with screen
            // density.
            params.height = DensityUtils.dpToPxFloat(context, 0.5F);
            divider.setLayoutParams(params);
            itemContainer.addView(divider);
        }

        public final void addItem(final int index, String item) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView itemView = new TextView(context);
            itemView.setTextColor(context.getResources().getColor(R.color.hc_color_c0));
            itemView.setBackgroundResource(R.drawable.selector_common_item);
            itemView.setText(item);
            itemView.setTextSize(16);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // index is final and captured for each row, so each handler reports the
                        // position the item had in items when create ran.
                        listener.onItemClick(index);
                    }
                    dismiss();
                }
            });
            params.height = DensityUtils.dpToPxFloat(context, 44F);
            itemView.setGravity(Gravity.CENTER);
            itemView.setLayoutParams(params);
            itemContainer.addView(itemView);
        }

        /**
         * 显示dialog
         */
        public void show() {
            if (dialog == null) {
                return;
            }
            // Exceptions from showing are caught and logged, not passed on to the caller.
            try {
                dialog.show();
            } catch (Exception e) {
                HCLog.e("ListDialog", "show occurs exception!");
            }
        }

        /**
         * 关闭dialog
         */
        public void dismiss() {
            if (dialog == null) {
                return;
            }
            // As with show, a failure while dismissing is only logged.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                HCLog.e("ListDialog", "dismiss occurs exception!");
            }
        }
    }

    /**
     * 事件回调接口
     */
    public interface ListDialogListener {

        /**
         * item点击事件
         *
         * @param index index
         */
        void onItemClick(int index);

        /**
         * 取消点击事件
         */
        void onCancel();
    }
}
