/*
 * Holds helpers for a real-name flow: a lazily built bank-card BIN table read from the bank.json
 * asset and matched by card-number prefix and length, a photo shrinker that runs up to three
 * compress passes until a file is under 2 MiB and 4096x2160 pixels, and text checks for phone
 * length, credit codes and unsafe input. loadBankList must fill bankList before getBankName can
 * name any bank. Otherwise it returns the canNotCheck marker. compressPhoto and isWithinLimits
 * share the same size and resolution limit, while the text checks are stateless.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralrerel.hcmiddleware.log.Logger;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.json.JsonSanitizer;
import com.lormenia.portalapp.realnameauth.core.model.BankCheckModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 银行卡工具类
 */
public class BankCheckUtils {
    private static final String TAG = "BankCheckUtils";
    /**
     * Negated class: find() hits any char outside the listed ranges; an emoji such as 😀 is stored
     * as surrogate chars, which no range covers, so it matches.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile("[^\\u0020-\\u007E"
            + "\\u00A0-\\u00BE"
            + "\\u2E80-\\uA4CF"
            + "\\uF900-\\uFAFF"
            + "\\uFE30-\\uFE4F"
            + "\\uFF00-\\uFFEF"
            + "\\u0080-\\u009F"
            + "\\u2000-\\u201f"
            + "\\u2026"
            + "\\u2022"
            + "\\u20ac" + "]");
    /**
     * 1024 * 1024 * 2 = 2,097,152 bytes, so isWithinLimits' fileSize < 1 means the file is under 2
     * MiB.
     */
    private static final int MEGABYTE = 1024 * 1024 * 2;
    private static final String CANNOT_CHECK_BANK = "canNotCheck";
    private static final String CHECK_BANK_NUMBER_ERROR = "bankNumberError";
    // 银行卡卡bin文件路径
    private static final String BANK_BIN_PATH = "bank.json";
    /**
     * Accepts 18 chars: a leading 9, one char from the letter-digit set, six digits, then ten from
     * the same set.
     */
    public static final Pattern CREDIT_CODE_PATTERN =
            Pattern.compile("^9[0-9A-HJ-NPQRTUWXY]\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$");
    /**
     * Null or empty until loadBankList parses the asset; getBankName reads it in list order.
     */
    public List<BankCheckModel> bankList;

    public BankCheckUtils() {
    }

    /**
     * 单例持有类
     */
    public static final class SingletonHolder {
        public static final BankCheckUtils INSTANCE = new BankCheckUtils();

        public static BankCheckUtils getInstance() {
            return BankCheckUtils.SingletonHolder.INSTANCE;
        }
    }

    /**
     * 获取单例对象
     *
     * @return BankCheckUtils
     */
    public static BankCheckUtils getInstance() {
        return BankCheckUtils.SingletonHolder.getInstance();
    }

    /**
     * 验证是否是11为的手机号
     *
     * @param value  value
     * @return 是否是11为的手机号
     */
    public static boolean isElevenDigits(String value) {
        // Only the length is tested, so any 11-char string passes, digits or not; null and empty
        // give false.
        return !StringUtils.isEmpty(value) && value.length() == 11;
    }

    /**
     * 压缩图片
     *
     * @param context     context
     * @param imagePath 原压缩文件路径
     * @return 压缩后的文件路径 未通过压缩返回空字符串
     */
    public String compressPhoto(Context context, String imagePath) {
        if (StringUtils.isEmpty(imagePath)) {
            Logger.e(TAG, "compressPhoto  imagePath is empty!!!");
            return "";
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: fills options.outMimeType without allocating pixels, and the same
        // options object is reused below to read each output's MIME type.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (isWithinLimits(imagePath)) {
            Logger.d(TAG, "not need compress!");
            return imagePath;
        }
        final int compressCount = 3;
        String compressFileName = imagePath;

        try {
            // At most three passes; each pass recompresses the previous pass's output, not the
            // original.
            for (int index = 0; index < compressCount; index++) {
                // 如果没有全部压缩就继续压缩
                if (isWithinLimits(compressFileName)) {
                    break;
                }
                File compressFile = new ImageCompressor2(context).compressFile(new File(compressFileName));
                // Redecodes the new file so outMimeType reflects the compressed output before the
                // JPEG check.
                BitmapFactory.decodeFile(compressFile.getCanonicalPath(), options);
                // 判断格式是否为jpeg,否则转为jpg
                if (!StringUtils.isEmpty(options.outMimeType)
                        && (options.outMimeType.contains("jpeg") || options.outMimeType.contains("jpg"))) {
                } else {
                    ImageUtils2.convertImagesToJpg(compressFile);
                    BitmapFactory.decodeFile(compressFile.getCanonicalPath(), options);
                }
                compressFileName = compressFile.getCanonicalPath();
                // Deletes the original input after the first successful pass, so the caller's file
                // is gone even if the final result fails the limits and "" is returned.
                FileUtil.deleteFileOrDir(imagePath);
            }
            boolean isPassCompress = isWithinLimits(compressFileName);
            Logger.d(TAG, " is pass compress ?  isPassCompress = " + isPassCompress);
            // Empty string signals the file is still too big or too large after three passes, or
            // unreadable.
            return isPassCompress ? compressFileName : "";
        } catch (IOException e) {
            Logger.warn(TAG, "compressPhoto occurs exception!");
            FileUtil.deleteFileOrDir(imagePath);
            // compressFileName holds the last finished pass (or the original path), so both the
            // original and any partial output are removed.
            FileUtil.deleteFileOrDir(compressFileName);
            return "";
        }
    }

    /**
     * 获取银行名
     *
     * @param bankCard 银行卡号
     * @return 银行名
     */
    public String getBankName(String bankCard) {
        if (StringUtils.isEmpty(bankCard)) {
            return CANNOT_CHECK_BANK;
        }
        String bankName = "";
        // Spaces are stripped so a grouped entry such as "6222 0200 ..." is matched as continuous
        // digits.
        final String replaceString = bankCard.replace(" ", "");
        if (bankList == null || bankList.isEmpty()) {
            Logger.warn(TAG, "bank list is empty !!!");
            return CANNOT_CHECK_BANK;
        }

        for (BankCheckModel bankModel : bankList) {
            String bankCardCaBin = bankModel.getBinNum();
            String bankCardDigits = bankModel.getBankNumLen();
            if (StringUtils.isEmpty(bankCardCaBin)) {
                // An entry with an empty BIN ends the whole scan, so later entries are never
                // checked.
                break;
            }

            if (replaceString.indexOf(bankCardCaBin) == 0) {
                // The length is compared as a string with getBankNumLen. If a BIN is "622202" with
                // length "19", a 16-digit card with that prefix only records bankNumberError and
                // keeps searching, so a later entry whose prefix and length both fit still wins.
                if (!String.valueOf(replaceString.length()).equals(bankCardDigits)) {
                    bankName = CHECK_BANK_NUMBER_ERROR;
                    continue;
                }
                return bankModel.getBankName();
            }
        }
        return !StringUtils.isEmpty(bankName) ? bankName : CANNOT_CHECK_BANK;
    }

    /**
     * 加载bin列表
     *
     * @param context 上下文
     */
    public void loadBankList(Context context) {
        // Loads only once; an empty parse result lets a later call retry.
        if (bankList != null && !bankList.isEmpty()) {
            return;
        }
        BufferedReader bufferedReader = null;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(context.getAssets().open(BANK_BIN_PATH), StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, which is enough for JSON whose line breaks
                // are only whitespace.
                stringBuilder.append(line);
            }
            String jsData = stringBuilder.toString();
            //使用Gson解析Json
            Gson gson = new Gson();
            // Sanitizing turns loosely formed JSON into well-formed JSON before Gson parses it
            // into the BankCheckModel list.
            jsData = JsonSanitizer.sanitize(jsData);
            bankList = gson.fromJson(jsData, new TypeToken<List<BankCheckModel>>() {
            }.getType());
        } catch (Exception e) {
            // Any failure leaves bankList as it was, so getBankName keeps answering canNotCheck.
            Logger.info(TAG, "getBank occurs exception!");
        } finally {
            CloseUtils.closeQuietly(bufferedReader);
            CloseUtils.closeQuietly(reader);
        }
    }

    // 判断是否在限定的范围内:规定分辨率和大小
    public final boolean isWithinLimits(String imagePath) {
        File file = new File(imagePath);
        // Integer division: a 3,000,000-byte file gives 1 and fails, a 2,000,000-byte file gives 0
        // and passes.
        long fileSize = file.length() / MEGABYTE;
        // Full pixel decode, so a file that cannot be decoded counts as outside the limits.
        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
        if (imageBitmap == null) {
            return false;
        }
        int width = imageBitmap.getWidth();
        int height = imageBitmap.getHeight();
        // Both limits are strict: exactly 4096 wide or 2160 high fails.
        return fileSize < 1 && width < 4096 && height < 2160;
    }

    /**
     * 验证信用代码
     *
     * @param value value
     * @return 是否是信用代码
     */
    public boolean isCreditCode(String value) {
        return CREDIT_CODE_PATTERN.matcher(value).matches();
    }

    /**
     * 是否符合特殊字符校验
     *
     * @param textValue 需要校验的文本
     * @return 是否符合要求 包含特殊字符或者emoji表情返回false
     */
    public boolean isSafeText(String textValue) {
        // 以=+-@开头 不允许
        if (textValue.startsWith("=")
                || textValue.startsWith("+")
                || textValue.startsWith("-")
                || textValue.startsWith("@")) {
            // A leading =, +, - or @ rejects the text outright, before any other check.
            return false;
        }

        // 全数字
        if (textValue.matches("^[0-9]+$")) {
            Logger.info(TAG, "all number !!");
            return false;
        }
        // 全空格
        if (textValue.matches("^\\s+$")) {
            Logger.info(TAG, "all blank !!");
            return false;
        }
        // 全特殊
        if (textValue.matches("^[*?+$^\\[\\](){}|\\\\/`~!@#%&_\\-=:\";'<>,.·！￥…（）—【】、：；“”‘’《》，。？]+$")) {
            Logger.info(TAG, "all Special !!");
            return false;
        }
        Matcher emojiMatcher = EMOJI_PATTERN.matcher(textValue);
        boolean containEmoji = emojiMatcher.find();
        Logger.info(TAG, "not contain emoji = " + containEmoji);
        if (containEmoji) {
            return false;
        }
        return true;
    }

}
