/*
 * Resolves Typeface objects for Font descriptions, loading font files from the hosting view's
 * assets and caching them at two levels. getTypeface first checks a cache keyed by family and
 * style; otherwise findTypeface returns a base typeface for the family and applyStyle derives the
 * bold or italic variant, which is then cached. A single key object is reused for every lookup, so
 * concurrent calls would interfere with each other.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontProvider {
    public final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
    public final Map<String, Typeface> fontCache = new HashMap<>();
    public final AssetManager assets;

    public String fileExtension = ".ttf";

    public final MutablePair<String> fontFamilyKey = new MutablePair<>();

    /**
     * Assets stay null unless the callback is a View, in which case findTypeface falls back to
     * Typeface.DEFAULT; the delegate argument is not kept.
     */
    public FontProvider(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
        AssetManager assets = null;

        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }

        this.assets = assets;
    }

    public Typeface getTypeface(Font font) {
        fontFamilyKey.set(font.getFamily(), font.getStyle());
        Typeface typeface = typefaceCache.get(this.fontFamilyKey);
        if (typeface != null) {
            return typeface;
        }

        Typeface found = findTypeface(font);
        Typeface typefaceWithStyle = applyStyle(found, font.getStyle());
        typefaceCache.put(this.fontFamilyKey, typefaceWithStyle);

        return typefaceWithStyle;
    }

    /**
     * Affects only later asset loads; families already in fontCache keep the typeface read with
     * the earlier extension.
     */
    public void setFileExtension(String extension) {
        this.fileExtension = extension;
    }

    public void setDelegate(@Nullable FontAssetDelegate delegate) {}

    /**
     * Precedence is the family cache, then the Font's own typeface, then DEFAULT when there are no
     * assets, then the asset file. Only the asset-loaded result is cached, keyed by family alone;
     * for family Roboto with the default extension the path is fonts/Roboto.ttf.
     */
    public final Typeface findTypeface(Font font) {
        String fontFamily = font.getFamily();
        Typeface typeface = fontCache.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }

        String style = font.getStyle();
        String styleStr = font.getName();
        if (font.getTypeface() != null) {
            return font.getTypeface();
        }
        if (assets == null) {
            return Typeface.DEFAULT;
        }
        String path = "fonts/" + fontFamily + fileExtension;
        typeface = Typeface.createFromAsset(assets, path);
        fontCache.put(fontFamily, typeface);
        return typeface;
    }

    /**
     * Matching is by substring, so "Bold Italic" gives BOLD_ITALIC, "SemiBold" counts as bold and
     * "Light" stays NORMAL; a base already in the wanted style is returned unchanged.
     */
    public final Typeface applyStyle(Typeface typeface, String style) {
        boolean italic = style.contains("Italic");
        boolean bold = style.contains("Bold");

        int styleInt = Typeface.NORMAL;
        if (italic && bold) {
            styleInt = Typeface.BOLD_ITALIC;
        } else if (italic) {
            styleInt = Typeface.ITALIC;
        } else if (bold) {
            styleInt = Typeface.BOLD;
        }

        if (typeface.getStyle() == styleInt) {
            return typeface;
        }

        return Typeface.create(typeface, styleInt);
    }

}
