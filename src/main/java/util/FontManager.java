/*
 * Loads the regular and bold typefaces once from assets. applyTypeface walks a view tree and sets
 * one typeface on every text view in it.
 */
package util;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's two fonts, from assets/fonts.
 */
public final class FontManager {
    private final Typeface regular;
    private final Typeface bold;

    /**
     * createFromAsset throws if either font file is missing, so construction fails.
     */
    public FontManager(AssetManager assets) {
        this.regular = Typeface.createFromAsset(assets, "fonts/regular.ttf");
        this.bold = Typeface.createFromAsset(assets, "fonts/bold.ttf");
    }

    public Typeface getRegular() {
        return regular;
    }

    public Typeface getBold() {
        return bold;
    }

    /**
     * Sets the typeface on every TextView under root.
     */
    public static void applyTypeface(View root, Typeface typeface) {
        // Subclasses such as Button and EditText count as TextView; views that are neither
        // TextViews nor groups are left unchanged.
        if (root instanceof TextView) {
            ((TextView) root).setTypeface(typeface);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recurses depth-first into nested groups.
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
