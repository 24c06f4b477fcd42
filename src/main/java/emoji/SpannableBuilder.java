package emoji;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * A text that emoji spans are added to.
 */
public final class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(Spannable text) {
        super(text);
    }
}
