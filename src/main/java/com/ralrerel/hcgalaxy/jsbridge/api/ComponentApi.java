/*
 * Native UI handlers called from a web page through a JS bridge: each public handler reads its
 * options from a JSONObject, shows a toast, dialog, picker or loading view, and answers through
 * GHJSBridgeResponseCallback. Results go back as maps, mostly keyed "which", and input the handler
 * checks as missing makes it call applyFail with status_request_error. A "cancelable" value of "0"
 * makes a dialog non-cancelable, and any other value, including an absent one, leaves it
 * cancelable. checkboxAlert, addChoiceView and onCheckboxBtn1Click share the two static fields, so
 * only one checkbox alert's state is tracked at a time.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.core.ui.widget.dialog.HCCheckAdapter;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.manager.HCComponentManger;
import com.ralrerel.hcgalaxy.jsbridge.util.GalaxyUtils;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyApiDialogBuilder;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionSheetDialog;
import unnamed.CheckItemBean;
import unnamed.ClickDebouncer;
import unnamed.AlertDialogBuilder;
import unnamed.DateUtils2;
import unnamed.DialogHelper;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.JsonArrayUtils;
import unnamed.OptionPickerDialog;
import unnamed.PopupDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class ComponentApi implements IBridgeImpl {
    public static final String REGISTER_NAME = "component";
    /**
     * Latest per-checkbox state reported by the HCCheckAdapter; null means nothing was toggled
     * since the current checkbox alert opened.
     */
    private static String[] checkBoxAlertCheckedDatas;
    /**
     * Items backing the current checkbox alert, rebuilt on each checkboxAlert call and handed to
     * the adapter.
     */
    private static List<CheckItemBean> checkBeans;

    /**
     * Tapping item n reports {"which": n}; cancelling the sheet reports {"which": -1}. A missing
     * or empty "items" array fails before any dialog is built.
     */
    public static void actionSheet(Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        boolean cancelable = !"0".equals(param.optString("cancelable"));
        String message = param.optString("description");
        String[] actionSheetDatas = JsonArrayUtils.toStringArray(param.optJSONArray("items"),null);
        String[] specialData = JsonArrayUtils.toStringArray(param.optJSONArray("specialItems"),null);
        if (actionSheetDatas == null || actionSheetDatas.length <= 0) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        final ActionSheetDialog actionSheet = new ActionSheetDialog(activity);
        actionSheet.setCancelButtonText(activity.getString(R.string.cancel));
        // getItemColors marks each item that also appears in "specialItems", and that flag array
        // goes to the sheet together with the items.
        actionSheet.setCheckableItems(getItemColors(actionSheetDatas, specialData), message, actionSheetDatas);
        actionSheet.setItemClickListener(new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                Map resultMap = new HashMap();
                resultMap.put("which", which);
                callback.applySuccess(resultMap);
            }
        });

        actionSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Map resultMap = new HashMap();
                resultMap.put("which", -1);
                callback.applySuccess(resultMap);
            }
        });
        actionSheet.setSheetCancelable(cancelable);
        actionSheet.present();
    }

    public static void toast(Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        String message = param.optString("message");
        ToastUtils.show(message);
        callback.applySuccess();
    }

    /**
     * The buttons depend on how many labels are given: one label becomes the single button, which
     * reports which 0; with two or more, labels[0] is the left button reporting 0 and labels[1]
     * the right button reporting 1. An empty "message" fails at once.
     */
    public static void confirm(Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String message = param.optString("message");
        boolean cancelable = !"0".equals(param.optString("cancelable"));
        JSONArray buttonLabels = param.optJSONArray("buttonLabels");
        if (TextUtils.isEmpty(message)) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        String[] labels = JsonArrayUtils.toStringArray(buttonLabels, null);
        String leftBtn = "", rightBtn = "";
        if (labels != null) {
            if (labels.length == 1) {
                rightBtn = labels[0];
            } else if (labels.length > 1) {
                leftBtn = labels[0];
                rightBtn = labels[1];
            }
        }
        // The button count passed to the builder is the raw label count, so null labels give 0 and
        // three labels give 3, with only the first two used.
        new GalaxyApiDialogBuilder(activity)
                .setButtonNumber(labels != null ? labels.length : 0)
                .setTitleText(title)
                .setContentText(message)
                .setCancelAble(cancelable)
                .setRightButton(rightBtn, (dialog, which) -> {
                    Map resultMap = new HashMap();
                    resultMap.put("which", 1);
                    callback.applySuccess(resultMap);
                })
                .setLeftButton(leftBtn, (dialog, which) -> {
                    Map resultMap = new HashMap();
                    resultMap.put("which", 0);
                    callback.applySuccess(resultMap);
                })
                .setSingleButtonText(rightBtn, (dialog, which) -> {
                    Map resultMap = new HashMap();
                    resultMap.put("which", 0);
                    callback.applySuccess(resultMap);
                })
                .create()
                .show();
    }

    /**
     * Both static fields are reset before the content view is built, so a new alert never reads
     * toggles left from an earlier one.
     */
    public static void checkboxAlert(Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        checkBoxAlertCheckedDatas = null;
        checkBeans = new ArrayList<>();
        String[] checkboxTitles = HCComponentManger.getStr(param, "checkboxTitle");
        // Every checkbox starts unchecked, whatever the page sends.
        for (String checkboxTitle : checkboxTitles) {
            CheckItemBean checkBean = new CheckItemBean(checkboxTitle, false);
            checkBeans.add(checkBean);
        }

        // checkBeans must be filled before this call because addChoiceView hands the same list to
        // the adapter.
        View contentView = addChoiceView(activity, param);
        String[] labels = HCComponentManger.getStr(param, "buttonLabels");
        String btn1 = "",btn2="";
        // With two labels the order flips: labels[1] becomes btn1, which reports which 1 with the
        // checkbox states, and labels[0] becomes btn2, which reports which 0. A single label
        // becomes btn1.
        if(labels!=null){
            if(labels.length==1) {
                btn1 = labels[0];
            }else if(labels.length>1){
                btn1=labels[1];
                btn2=labels[0];
            }
        }

        DialogHelper.showConfirmDialog(activity,title, true,contentView,
                Gravity.CENTER,
                btn1, btn2,
                (dialog, which) -> onCheckboxBtn1Click(callback),
                (dialog, which) -> {
                    Map resultMap = new HashMap();
                    resultMap.put("which", 0);
                    callback.applySuccess(resultMap);
                    // Clearing the state here and in onCheckboxBtn1Click keeps a finished alert's
                    // selections from leaking into the next one.
                    checkBoxAlertCheckedDatas = null;
                });

    }

    /**
     * Reports {"which": 1, "checkboxWhich": list}. If the adapter never called back, the list is
     * one "0" per item, so three untoggled boxes give ["0","0","0"].
     */
    private static void onCheckboxBtn1Click(GHJSBridgeResponseCallback callback) {
        String[] checkedDatas = checkBoxAlertCheckedDatas;
        if (checkedDatas == null) {
            // nothing was toggled: report every checkbox as unchecked
            checkedDatas = new String[checkBeans.size()];
            for (int i = 0; i < checkBeans.size(); i++) {
                checkedDatas[i] = "0";
            }
        }
        List<String> checkedList = new ArrayList<>(Arrays.asList(checkedDatas));
        Map resultMap = new HashMap();
        resultMap.put("which", 1);
        resultMap.put("checkboxWhich", checkedList);
        callback.applySuccess(resultMap);
        checkBoxAlertCheckedDatas = null;
    }

    /**
     * Builds the alert body: the optional "message" text is shown only when non-empty, above a
     * RecyclerView listing checkBeans, and each check change overwrites checkBoxAlertCheckedDatas
     * with the adapter's full array.
     */
    private static View addChoiceView(final Activity activity, JSONObject param) {
        final RecyclerView recyclerView;
        String message = param.optString("message");
        final View addView = LayoutInflater.from(activity).inflate(R.layout.frm_select_recyclerview, null);
        recyclerView = addView.findViewById(R.id.recyclerview_select);
        final TextView tvMessageSelect = addView.findViewById(R.id.tv_message_select);
        if (!TextUtils.isEmpty(message)) {
            tvMessageSelect.setVisibility(View.VISIBLE);
            tvMessageSelect.setText(message);
        }
        HCCheckAdapter adapter = new HCCheckAdapter(activity, checkBeans, new HCCheckAdapter.OnItemCheckedListener() {
            @Override
            public void itemChecked(String[] datas) {
                checkBoxAlertCheckedDatas = datas;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        return addView;
    }

    /**
     * Exactly two labels give a two-button dialog: labels[1] is the positive button and calls
     * applySuccess with no map, and labels[0] is the negative button with an empty handler. Any
     * other label count falls through to alertWithSingleBtn.
     */
    public static void alert(final Activity activity, WebView webView, final JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String message = param.optString("message");
        boolean cancelable = !"0".equals(param.optString("cancelable"));
        String[] labels = JsonArrayUtils.toStringArray(param.optJSONArray("buttonLabels"), null);
        String[] specialBtn = JsonArrayUtils.toStringArray(param.optJSONArray("specialButtons"),null);
        if (TextUtils.isEmpty(message)) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        if (labels != null && labels.length == 2) {
            AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(labels[1],
                            (dialog, which) -> callback.applySuccess())
                    .setNegativeButton(labels[0], (dialog, which) -> {});
            // The button colours follow "specialButtons": null leaves the defaults; an empty array
            // sets the positive colour to c1 and shows the dialog at once; one entry equal to
            // labels[0] sets the button text colour to c6 and the positive colour to c1; two or
            // more entries set c6 only.
            if(specialBtn!=null){
                if(specialBtn.length==0){
                    builder.setDefaultPositiveTextColor(
                            activity.getResources().getColor(R.color.hc_color_c1));
                    builder.create().show();
                    return;
                }
                if(specialBtn.length==1){
                    if(!StringUtils.isEmpty(specialBtn[0]) && specialBtn[0].equals(labels[0])){
                        builder.setButtonTextColor(activity.getResources().getColor(R.color.hc_color_c6));
                        builder.setDefaultPositiveTextColor(
                                activity.getResources().getColor(R.color.hc_color_c1));
                    }
                }else{
                    builder.setButtonTextColor(activity.getResources().getColor(R.color.hc_color_c6));
                }
            }
            builder.create().show();
        } else {
            alertWithSingleBtn(activity, callback, title, message, cancelable, labels);
        }
    }

    /**
     * The button text is labels[0] when it is non-empty and otherwise the localized
     * "oper_global_confirm" string; pressing it calls applySuccess with no map.
     */
    private static void alertWithSingleBtn(final Activity activity,final GHJSBridgeResponseCallback callback,
                                           final String title, final String message,
                                           final boolean cancelable,final String[] labels) {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
        String forbidText = HCLanguage.getString("oper_global_confirm");
        if(labels!=null && labels.length>0){
            String label = labels[0];
            if(!StringUtils.isEmpty(label)){
                forbidText = label;
            }
        }
        // With no title, the message is shown as the title itself with a minimum height, so the
        // dialog still has a body.
        if(!StringUtils.isEmpty(title)) {
            builder.setTitle(title)
                    .setTitleTypeface(FontUtil.loadMediumTypeface(activity))
                    .setMessage(message);
        }else{
            builder.setTitle(message).setTitleHasMinHeight(true);
        }
        builder.setSingleButtonTextColor(activity.getResources().getColor(R.color.hc_color_c13))
                .setCancelable(cancelable)
                .setLayoutStyle(1)
                .setPositiveButton(forbidText,
                        (dialog, which) -> callback.applySuccess())
                .create()
                .show();
    }

    /**
     * Only a missing "pickerDatas" fails; an empty array still opens the picker. The chosen text
     * is returned under the key "slecectData".
     */
    public static void picker(final Activity activity, WebView webView, final JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String[] pickerDatas = JsonArrayUtils.toStringArray(param.optJSONArray("pickerDatas"),null);
        if (pickerDatas == null) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        final ArrayList<String> pickerItems = new ArrayList<>();
        Collections.addAll(pickerItems, pickerDatas);
        OptionPickerDialog.showOptionPicker(activity, title, pickerItems,
                new OptionPickerDialog.OptionClickListener() {
                    @Override
                    public void onClick(View v, int position) {
                        Map<String,String> resultMap = new HashMap<>();
                        resultMap.put("slecectData", pickerItems.get(position));
                        callback.applySuccess((Object) resultMap);
                    }
                });
    }

    /**
     * The page's "message" is used when non-empty and otherwise the localized "m_global_loading"
     * text; success is reported as soon as the loading view is requested.
     */
    public static void showLoading(GalaxyHybridActivity activity, WebView webView, final JSONObject param, final GHJSBridgeResponseCallback callback) {
        String defaultMessage = HCLanguage.getString("m_global_loading");
        activity.showLoading(!StringUtils.isEmpty(param.optString(
                "message")) ? param.optString("message") : defaultMessage);
        callback.applySuccess();
    }

    public static void hideLoading(final GalaxyHybridActivity activity, WebView webView, JSONObject param, final GHJSBridgeResponseCallback callback) {
        // Hiding and the success answer are posted to the WebView's message queue, so they run on
        // the UI thread after anything already queued.
        webView.post(new Runnable() {
            @Override
            public void run() {
                activity.hideLoadingView();
                callback.applySuccess();
            }
        });
    }

    /**
     * Either button returns the trimmed text under "content": the button labelled labels[1] (or
     * the only label) reports which 1, the one labelled labels[0] reports which 0.
     */
    public static void prompt(final Activity activity, WebView webView, final JSONObject param, final GHJSBridgeResponseCallback callback) {
        boolean cancelable = !"0".equals(param.optString("cancelable"));
        String title = param.optString("title");
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.frm_prompt, null);
        final EditText et = initPromptEditText(param, contentView);
        String[] labels = JsonArrayUtils.toStringArray(param.optJSONArray("buttonLabels"),null);
        String btn1 = "", btn2="";
        if(labels!=null){
            if(labels.length==1){
                btn1 = labels[0];
            } else if(labels.length>1){
                btn1 = labels[1];
                btn2 = labels[0];
            }
        }

        DialogHelper.showConfirmDialog(activity,title, cancelable,contentView,
                Gravity.LEFT,
                btn1,btn2,new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map resultMap = new HashMap();
                        resultMap.put("which", 1);
                        resultMap.put("content", et.getText().toString().trim());
                        callback.applySuccess(resultMap);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map resultMap = new HashMap();
                        resultMap.put("which", 0);
                        resultMap.put("content", et.getText().toString().trim());
                        callback.applySuccess(resultMap);
                    }
                });
    }

    /**
     * "lines" defaults to 1 and only values above 1 change the line count. "maxLength" defaults to
     * 0, which adds no length filter.
     */
    private static EditText initPromptEditText(JSONObject param, View contentView) {
        String hint = param.optString("hint");
        int lines = param.optInt("lines",1);
        int maxLength = param.optInt("maxLength");
        String text = param.optString("text");
        final EditText et = contentView.findViewById(R.id.et);
        et.setHint(hint);
        et.setText(text);
        // The cursor goes to the smaller of the text length and maxLength, so text "hello" with
        // maxLength 3 puts it at 3 and an absent maxLength puts it at the start.
        et.setSelection(Math.min(text.length(), maxLength));
        if(lines>1) {
            et.setLines(lines);
        }
        if(maxLength>0) {
            InputFilter filters[] = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            et.setFilters(filters);
        }
        return et;
    }

    public static void showKeyBoard(Activity activity, WebView webview, JSONObject param, GHJSBridgeResponseCallback callback) {
        int keyBoardType = param.optInt("keyBoardType");
        // The keyboard is requested for whatever view currently has focus, using the page's
        // "keyBoardType", and the WebView then requests focus.
        ClickDebouncer.showSoftKeyboard(activity.getCurrentFocus(), keyBoardType);
        webview.requestFocus(View.FOCUS_DOWN);
    }

    public static void hideKeyBoard(Activity activity, WebView webview, JSONObject param, GHJSBridgeResponseCallback callback) {
        ClickDebouncer.hideSoftKeyboard(activity.getCurrentFocus());
    }

    /**
     * datetime: "2016-04-30 16:44"
     */
    public static void dateTimePicker(final Activity activity, WebView webview, JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title1 = param.optString("title1");
        String title2 = param.optString("title2");
        String datetime = param.optString("datetime");
        // The calendar starts at the current time and is overwritten only when "datetime" is
        // non-empty, in the form "2016-04-30 16:44".
        final Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(datetime)) {
            calendar.setTime(DateUtils2.parse(datetime, "yyyy-MM-dd HH:mm"));
        }
        DialogHelper.showDateThenTimeDialog(activity, title1, title2, calendar, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute are set here; the year, month and day come from whatever
                // the calendar already holds, and the result is formatted back to the "yyyy-MM-dd
                // HH:mm" form.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                String datetime = DateUtils2.format2(calendar.getTime(), "yyyy-MM-dd HH:mm");
                Map<String,Object> resultMap = new HashMap<>();
                resultMap.put("datetime", datetime);
                callback.applySuccess(resultMap);
            }
        });
    }

    /**
     * datetime：“2016-04-30”
     */
    public static void datePicker(final Activity activity, WebView webview, JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String datetime = param.optString("datetime");
        final Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(datetime)) {
            calendar.setTime(DateUtils2.parse(datetime, "yyyy-MM-dd"));
        }
        // The dialog is posted to the WebView's queue, so it is created on the UI thread.
        webview.post(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showDateDialog(activity, title, calendar, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        // DatePicker months start at 0, like Calendar.MONTH, so April arrives as 3
                        // and is stored as is; 2016, 3, 30 formats to "2016-04-30" under the key
                        // "date".
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String datetime = DateUtils2.format2(calendar.getTime(), "yyyy-MM-dd");
                        Map<String,Object> resultMap = new HashMap<>();
                        resultMap.put("date", datetime);
                        callback.applySuccess(resultMap);
                    }
                });
            }
        });

    }

    /**
     * datetime: "16:44"
     */
    public static void timePicker(final Activity activity, WebView webview, JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String datetime = param.optString("datetime");
        final Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(datetime)) {
            String pattern = "HH:mm";
            // The parse pattern follows the input: "16:44" is read with "HH:mm", while "2016-04-30
            // 16:44" contains a space and is read with the full date-time pattern. The answer is
            // always "HH:mm" under "time".
            if (datetime.contains(" ")) {
                pattern = "yyyy-MM-dd HH:mm";
            }
            calendar.setTime(DateUtils2.parse(datetime, pattern));
        }
        DialogHelper.showTimePicker(activity, title,
                calendar, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        String time = DateUtils2.format2(calendar.getTime(), "HH:mm");
                        Map<String,Object> resultMap = new HashMap<>();
                        resultMap.put("time", time);
                        callback.applySuccess(resultMap);
                    }
                });
    }

    /**
     * 获取颜色列表
     *
     * @param array         详细数据
     * @param specialDatas  特殊颜色数据
     */
    private static boolean[] getItemColors(String[] array, String[] specialDatas) {
        // For items ["Edit","Delete"] and special items ["Delete"] the result is [false, true];
        // with null or empty special items every entry stays false.
        boolean[] actionArray = new boolean[array.length];
        for (int i = 0; i < array.length; i++) {
            String item = array[i];
            if (specialDatas != null && specialDatas.length > 0) {
                boolean isRight = false;
                for (String specialItem : specialDatas) {
                    if(item.equals(specialItem)){
                        isRight = true;
                        break;
                    }
                }
                if(isRight){
                    actionArray[i] = true;
                }

            }
            if(actionArray[i]==false){
                actionArray[i] = false;
            }
        }
        return actionArray;
    }
    /**
     * Reads and returns "yyyy-MM" values such as "2016-04" under "month"; the day chosen in the
     * dialog is stored in the calendar but left out of the text.
     */
    public static void monthPicker(final Activity activity, WebView view, JSONObject param, final GHJSBridgeResponseCallback callback) {
        String title = param.optString("title");
        String datetime = param.optString("datetime");
        final Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(datetime)) {
            calendar.setTime(DateUtils2.parse(datetime, "yyyy-MM"));
        }
        DialogHelper.showDatePicker(activity, title, calendar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String monthText = DateUtils2.format2(calendar.getTime(), "yyyy-MM");
                Map<String,Object> resultMap = new HashMap<>();
                resultMap.put("month", monthText);
                callback.applySuccess(resultMap);
            }
        });
    }

    public static void debuglog(Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        // Logging happens only inside a GalaxyHybridActivity, whose smart program ID becomes part
        // of the "SmartProgram_" log tag.
        GalaxyHybridActivity galaxyActivity = GalaxyUtils.getGalaxyActivity(activity);
        if (galaxyActivity == null) {
            return;
        }
        String strDebuglog = param.optString("debugInfo");
        // Each char of "debugInfo" is turned into one ISO-8859-1 byte and the bytes are decoded as
        // UTF-8 before logging.
        String resultDebugLog = new String(strDebuglog.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        HCLog.i("SmartProgram_" + galaxyActivity.getGHConfigModel().getSmartProgramID(), resultDebugLog);
    }

    public static void popupWindow(final Activity activity, WebView webView, JSONObject param, GHJSBridgeResponseCallback callback) {
        String iconFilterColor = param.optString("iconFilterColor");
        JSONArray titleItems = param.optJSONArray("titleItems");
        JSONArray iconItems = param.optJSONArray("iconItems");

        // Three checks fail the request: missing "titleItems", missing "iconItems", or title and
        // icon arrays of different lengths.
        if (titleItems == null) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        String[] actionSheetDatas = JsonArrayUtils.toStringArray(titleItems,null);
        String[] imageSheetDatas = JsonArrayUtils.toStringArray(iconItems,null);
        if (imageSheetDatas == null) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        String iconUrl = null;
        if (actionSheetDatas.length != imageSheetDatas.length) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }
        int iconFilterColorInt = 0;
        if (!TextUtils.isEmpty(iconFilterColor)) {
            // transform the color to int
            iconFilterColorInt = Color.parseColor("#" + iconFilterColor);
        }

        // When several icon entries begin with "http", the last one is shown; if none does, the
        // dialog receives a null icon URL.
        for (String url: imageSheetDatas) {
            if (url.startsWith("http")) {
                iconUrl = url;
            }
        }
        final PopupDialog popDialog = new PopupDialog(activity);
        popDialog.setIconUrl(iconUrl);
        popDialog.show();
        // Clicking the dialog dismisses it.
        popDialog.setOnClickListener(new PopupDialog.OnClickListener() {
            @Override
            public void onClick() {
                popDialog.dismiss();
            }
        });
        popDialog.setOnClickImageListener(new PopupDialog.OnImageClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

}
