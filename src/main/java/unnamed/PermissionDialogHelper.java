/*
 * Loads permission texts from three raw JSON resources into static maps, and turns lists of
 * Android permission names into a dialog title, rationale text and purpose text, which
 * createDialog displays. loadPermissionTexts must run first; until then every lookup returns an
 * empty string. Each map sends a permission to a string key, which HCLanguage resolves to the text
 * that is shown. All three text builders go through join, which drops READ_EXTERNAL_STORAGE when
 * WRITE_EXTERNAL_STORAGE is also in the list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.R;
import com.ralrerel.hcmiddleware.databinding.DialogPermissionDescriptionBinding;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

public class PermissionDialogHelper {
    /**
     * Maps a permission name to the string key of its short title; loadPermissionTexts fills it.
     */
    public static final Map<String, String> permissionTitles = new HashMap<>();

    public static final Map<String, String> permissionRationales = new HashMap<>();

    /**
     * Maps a permission name to a map from title fragment to string key; findPurpose uses the key
     * "*" as the fallback.
     */
    public static final Map<String, Map<String, String>> permissionPurposes = new HashMap<>();

    public static String getPermissionTitle(String permission) {
        if (permissionTitles.containsKey(permission)) {
            return HCLanguage.getString(permissionTitles.get(permission));
        }
        return "";
    }

    /**
     * Maps each kept permission with mapper and puts delimiter after each result; an empty list
     * gives "". A mapper returning "" still adds a delimiter, so permissions without text become
     * blank entries. Example: [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] with "、"
     * gives cameraTitle、writeTitle.
     */
    public static String join(List<String> permissionList, String delimiter, TextMapper mapper) {
        StringBuilder sb = new StringBuilder();

        for (String t : permissionList) {

            if (isRedundantStoragePermission(permissionList, t)) {
                continue;
            }

            sb.append(mapper.map(t));
            sb.append(delimiter);
        }
        // The loop leaves a delimiter after the last entry; this deletes the character where that
        // last delimiter starts.
        int index = sb.lastIndexOf(delimiter);
        if (index != -1) {
            sb.deleteCharAt(index);
        }
        return sb.toString();
    }

    /**
     * True only for READ_EXTERNAL_STORAGE, and only when both storage permissions are in the list,
     * so the write entry stands for both.
     */
    public static boolean isRedundantStoragePermission(List<String> permissionList, String permission) {
        return permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Lowercases the title with Locale.ROOT and returns the text of the first key the title
     * contains. HashMap iteration order decides which key wins when several match, and a key with
     * uppercase letters can never match. If nothing matches, it uses the "*" entry, or else
     * returns "". Example: title "Scan QR code" with key "scan" gives that key's text.
     */
    public static String findPurpose(@NonNull String permission, @NonNull String overviewTitle) {
        if (!permissionPurposes.containsKey(permission)) {
            return "";
        }
        Map<String, String> results = permissionPurposes.get(permission);
        for (Map.Entry<String, String> entry : results.entrySet()) {
            if (overviewTitle.toLowerCase(Locale.ROOT).contains(entry.getKey())) {
                return HCLanguage.getString(entry.getValue());
            }
        }
        return results.containsKey("*") ? HCLanguage.getString(results.get("*")) : "";
    }

    /**
     * Same as findPurpose, with the arguments in swapped order.
     */
    public static String getPurpose(String overviewTitle, String permissionName) {
        return findPurpose(permissionName, overviewTitle);
    }

    public static String getPurposeText(@NonNull List<String> permissions,
                                        @NonNull String overviewTitle) {

        // Gives one purpose per line, each looked up against the same overview title.
        return join(permissions, System.lineSeparator(), permission -> getPurpose(overviewTitle, permission));
    }

    public static String getRationale(String permissionName) {
        if (!permissionRationales.containsKey(permissionName)) {
            return "";
        }
        return HCLanguage.getString(permissionRationales.get(permissionName));
    }

    public static String getRationaleText(List<String> permissions) {
        // Gives one rationale per line; a permission without a rationale still gets its line.
        return join(permissions, System.lineSeparator(), PermissionDialogHelper::getRationale);
    }

    public static String getTitle(List<String> permissions) {
        String prefix = HCLanguage.getString("t_permission_title_prefix");
        String suffix = HCLanguage.getString("t_permission_title_suffix");
        // Joins the titles with an ideographic comma and wraps them in the localized prefix and
        // suffix.
        String join = join(permissions, "、", PermissionDialogHelper::getPermissionTitle);
        return prefix + join + suffix;
    }

    /**
     * Builds a cancelable dialog but does not show it: title goes into permissionText and text
     * into descriptionText, so the caller must call show().
     */
    public static Dialog createDialog(Activity activity, String title, String text) {
        DialogPermissionDescriptionBinding binding =
                DialogPermissionDescriptionBinding.inflate(activity.getLayoutInflater());
        binding.permissionText.setText(title);
        binding.descriptionText.setText(text);
        Dialog dialog = new Dialog(activity);

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Asks for full width and top-centred gravity by editing the window's attributes object in
        // place.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER | Gravity.TOP;
        // Set background
        window.setBackgroundDrawableResource(R.drawable.bg_permission_purpose_dialog);
        return dialog;
    }

    /**
     * AppContextHolder must already hold a context. putAll merges, so a second call overwrites
     * matching keys and keeps the rest. A resource that fails to parse leaves its map unchanged.
     */
    public static void loadPermissionTexts() {
        AppContextHolder ctx = AppContextHolder.getInstance();
        Context context = ctx.getContext();
        Resources resource = context.getResources();
        Gson gson = new Gson();
        Map<String, String> texts = parseRawJson(resource, R.raw.permission_to_title, gson,
                new TypeToken<Map<String, String>>() {});
        if (texts != null) {
            permissionTitles.putAll(texts);
        }
        Map<String, String> rationales = parseRawJson(resource, R.raw.permission_to_rationale,
                gson, new TypeToken<Map<String, String>>() {});
        if (rationales != null) {
            permissionRationales.putAll(rationales);
        }
        Map<String, Map<String, String>> purposes = parseRawJson(resource, R.raw.permission_to_purpose,
                gson, new TypeToken<Map<String, Map<String, String>>>() {});
        if (purposes != null) {
            permissionPurposes.putAll(purposes);
        }

    }

    @Nullable
    public static <T> T parseRawJson(@NonNull Resources resource, @RawRes int resId, @NonNull Gson gson,
                                     @NonNull TypeToken<T> typeRef) {
        // Returns null if a JsonSyntaxException is caught. An empty resource makes next() throw
        // NoSuchElementException before parsing.
        InputStream is = resource.openRawResource(resId);
        // "\\A" makes the scanner return the whole stream as one token
        Scanner s = new Scanner(is).useDelimiter("\\A");
        String jsonText = s.next();
        T t = null;
        try {
            t = gson.fromJson(jsonText, typeRef.getType());
        } catch (JsonSyntaxException ex) {
            HCLog.e("PermissionDialogHelper", "parseJsonFromRaw occurs exception.");
        } finally {
            CloseUtils.closeQuietly(is);
        }
        return t;
    }

    /**
     * Turns one permission name into the text that join appends for it.
     */
    public interface TextMapper {
        String map(String permission);
    }
}
