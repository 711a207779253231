/*
 * Shows a full-screen PopupWindow with a wheel picker and reports the chosen position. The
 * position lives in the static selectedIndex: showOptionPicker resets it to 0, the picker's select
 * listener overwrites it with the selected item's id, and Submit dismisses the popup and passes
 * the value to the caller's listener. Because the field is static, every picker shown shares it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.pickview.widget.HCPickerScrollView;

import java.util.ArrayList;
import java.util.List;

public class OptionPickerDialog {

    public static int selectedIndex = 0;

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static int setSelectedIndex(int index) {
        selectedIndex = index;
        return selectedIndex;
    }

    public interface OptionClickListener {
        void onClick(View view, int index);
    }

    public static void showOptionPicker(Context pContext, String pFieldName, final ArrayList<?> pOptions,
        final OptionClickListener pOnOptionsSelect) {
        final PopupWindow popupWindow = new PopupWindow();

        // 导入布局
        LayoutInflater inflater = LayoutInflater.from(pContext);
        View pickView = inflater.inflate(R.layout.pick_bottom_wheel_option, null);

        TextView btnSubmit = (TextView) pickView.findViewById(R.id.btnSubmit);
        TextView tvTitle = (TextView) pickView.findViewById(R.id.tvTitle);
        tvTitle.setText(pFieldName);

        List<PickerItem> options = new ArrayList<PickerItem>();

        if(pOptions.size() > 0) {
            // 为option数据赋值
            for (int index = 0; index < pOptions.size(); index++) {
                // Each item's id is its position as a string, which onSelect parses back. toString
                // supplies the displayed text.
                options.add(new PickerItem(pOptions.get(index).toString(),
                        String.valueOf(index)));
            }
        }
        HCPickerScrollView pickerScrollView = pickView.findViewById(R.id.psv);

        pickerScrollView.setData(options);
        // Reset so that a submit without scrolling reports the first option.
        selectedIndex = 0;

        bindListeners(pOnOptionsSelect, popupWindow,
            pickView, btnSubmit, pickerScrollView);

        popupWindow.setContentView(pickView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A new ARGB_8888 bitmap starts fully transparent, so the window gets a background
        // drawable with no visible color.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(pContext.getResources(),
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // pContext must be an Activity. The popup is anchored to the first child of the content
        // view and centered.
        popupWindow.showAtLocation(((ViewGroup) ((Activity) pContext).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    public static void bindListeners(final OptionClickListener pOnOptionsSelect, final PopupWindow pPopupWindow,
        View pView, TextView pBtnSubmit, HCPickerScrollView pPickView) {
        pPickView.setOnSelectListener(new HCPickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(PickerItem item) {
                // A non-numeric id falls back to 0.
                int itemOption = NumberUtils.parseInt(item.getId(), 0);
                setSelectedIndex(itemOption);
            }
        });

        pBtnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so the listener runs with the popup
                // already closed.
                pPopupWindow.dismiss();
                pOnOptionsSelect.onClick(v, getSelectedIndex());
            }
        });

        pView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pPopupWindow.dismiss();
            }
        });

        // Consumes every touch on the root view and dismisses on a release whose y lies above the
        // top of ll_container.
        pView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.ll_container).getTop();
                int y=(int) event.getY();
                if( event.getAction() == MotionEvent.ACTION_UP) {
                    if(y<height) {
                        pPopupWindow.dismiss();
                    }
                }
                return true;
            }

        });
    }
}
