/*
 * Marks emoji in each stretch of newly typed text through the process-wide EmojiCompat instance,
 * but only once that instance exists and has finished loading its font; the other two watcher
 * callbacks do nothing.
 */
package emojiwidget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Marks the emoji of the text typed into an edit text, once the emoji font is loaded.
 */
public final class EmojiTextWatcher implements TextWatcher {
    private final boolean enabled;

    public EmojiTextWatcher(EditText editText, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // count is the number of characters just inserted, so a pure deletion skips the work;
        // isConfigured is checked before get, which needs a configured instance.
        if (enabled && count > 0 && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(text, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
