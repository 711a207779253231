/*
 * Shows short text messages through one shared Toast configured by init, which must run first
 * because setGravity, setToastView, showText and show all throw IllegalStateException before it.
 * init picks the Toast type from whether notifications are enabled and from the API level, applies
 * the style's gravity and offsets, installs a styled TextView built with the application context,
 * and wraps the result in a ToastWrapper that show uses. showInActivity is separate: it builds a
 * one-off toast per call and touches none of the shared state.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lormenia.portalapp.log.HCLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ToastUtils {
    public static Toast toast;
    /**
     * When left null, init installs ToastBlackStyle; a style set beforehand is kept and used by
     * createTextView.
     */
    public static volatile ToastStyle style;
    /**
     * Serializes init only; the other methods read toast and notifier without it.
     */
    public static final Object lock = new Object();

    public static void checkInitialized() {
        if (toast == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
    }

    /**
     * Wraps the shared toast; show routes all text through it.
     */
    public static ToastWrapper notifier;

    public static TextView createTextView(Context context) {
        return createStyledTextView(context, style);
    }

    /**
     * Builds the toast body with a rounded GradientDrawable background and the id
     * android.R.id.message; text size uses COMPLEX_UNIT_PX, so getTextSize must already be in
     * pixels, and maxLines applies only when positive.
     */
    public static TextView createStyledTextView(Context context, ToastStyle style) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(style.getBackgroundColor());
        gd.setCornerRadius(style.getCornerRadius());

        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setTextColor(style.getTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
        textView.setPadding(style.getPaddingLeft(), style.getPaddingTop(), style.getPaddingRight(), style.getPaddingBottom());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView.setBackground(gd);

        textView.setZ(style.getElevation());

        if (style.getMaxLines() > 0) {
            textView.setMaxLines(style.getMaxLines());
        }

        return textView;
    }

    public static void init(Application application) {
        synchronized (lock) {
            if (style == null) {
                style = new ToastBlackStyle(application);
            }

            // Notifications enabled: SafeToast only on Android 7.1 (N_MR1), CustomToast on every
            // other version; notifications disabled: LoadingDialog.
            toast = areNotificationsEnabled2(application) ?
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ? new SafeToast(application) : new CustomToast(application)) : new LoadingDialog(application);
            // getAbsoluteGravity turns START or END into LEFT or RIGHT for the current layout
            // direction, so START becomes RIGHT in a right-to-left locale.
            setGravity(Gravity.getAbsoluteGravity(style.getGravity(), application.getResources().getConfiguration().getLayoutDirection()), style.getOffsetX(), style.getOffsetY());
            // The view uses the application context because setToastView rejects any other.
            setToastView(createTextView(application.getApplicationContext()));
            notifier = new ToastWrapper(toast);
        }
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            // Without a context the check cannot run, so notifications are treated as enabled.
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        } else {
            // Below Android 7.0 the app-op OP_POST_NOTIFICATION is checked by reflection; a null
            // mode or any reflection failure counts as enabled.
            AppOpsManager manager = CastUtils.castOrNull(context.getSystemService(Context.APP_OPS_SERVICE), AppOpsManager.class);
            ApplicationInfo info = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = info.uid;
            try {
                Class appOpsClazz = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationField = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
                Integer value = CastUtils.castOrNull(opPostNotificationField.get(Integer.class), Integer.class);
                Integer mode = CastUtils.castOrNull(checkOpNoThrowMethod.invoke(manager, value, uid, packageName), Integer.class);
                return mode == null || mode == AppOpsManager.MODE_ALLOWED;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException ignore) {
                HCLog.e("ToastUtils", "get isNotificationEnabled occurs exception");
                return true;
            }
        }
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        checkInitialized();
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public static void setToastView(View view) {
        checkInitialized();
        if (view == null) {
            throw new IllegalArgumentException("View cannot be empty");
        }

        Context context = view.getContext();
        // Only a view built with the application context passes, e.g. one from
        // createTextView(application); an Activity-context view throws.
        if (context != context.getApplicationContext()) {
            throw new IllegalArgumentException("The view must be initialized using the application context");
        }

        // Cancels any showing toast before swapping in the new view.
        if (ToastUtils.toast != null) {
            ToastUtils.toast.cancel();
            ToastUtils.toast.setView(view);
        }
    }

    public static void showText(int resId) {
        checkInitialized();
        try {
            // Resolves the text through the toast view's context; a missing resource shows the id
            // as digits, e.g. 12345 shows "12345".
            show(toast.getView().getContext().getResources().getText(resId));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(resId));
        }
    }

    public static void show(CharSequence text) {
        checkInitialized();
        // null and "" are ignored, so nothing is shown and the wrapper keeps its previous text.
        if (text != null && !text.equals("")) {
            notifier.setText(text);
            notifier.show();
        }
    }

    /**
     * Needs no init: makes a new toast with the same type choice as init, styled by ToastStyle2
     * rather than style, and the local notifier shadows the static field.
     */
    public static void showInActivity(Activity activity, CharSequence text, int gravity, int xOffset, int yOffset) {
        Toast activityToast = areNotificationsEnabled2(activity.getApplication()) ?
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ? new SafeToast(activity.getApplication()) : new CustomToast(activity.getApplication())) : new LoadingDialog(activity.getApplication());
        activityToast.setGravity(gravity, xOffset, yOffset);
        activityToast.setView(createStyledTextView(activity.getApplication(), new ToastStyle2(activity.getApplication())));
        ToastWrapper notifier = new ToastWrapper(activityToast);
        notifier.setText(text);
        notifier.show();
    }
}
