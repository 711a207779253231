package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;

/**
 * Spans of the privacy statements under the verification forms: the link on the privacy name and
 * the bold phrases, each placed where its text first stands in the statement.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * The statement of a business that names the privacy text: the business's remind text, with
     * the privacy name put in where it has a place for it.
     */
    public static String buildText(Context context, String businessText, String privacyName) {
        if (StringUtils.isEmpty(businessText)) {
            return "";
        }
        return businessText.contains("%s") ? String.format(businessText, privacyName) : businessText;
    }

    public static void setClickableSpan(SpannableStringBuilder builder, String text, String target, ClickableSpan span) {
        int start = text.indexOf(target);
        if (start < 0) {
            return;
        }
        builder.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setClickSpan(SpannableStringBuilder builder, String text, String target, ClickableSpan span) {
        setClickableSpan(builder, text, target, span);
    }

    public static void setBoldSpans(SpannableStringBuilder builder, String text, String[] phrases) {
        for (String phrase : phrases) {
            int start = StringUtils.isEmpty(phrase) ? -1 : text.indexOf(phrase);
            if (start >= 0) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + phrase.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
