/*
 * Reads whether the input-method window is visible from the decor view's root insets, and turns
 * that reading into change events by checking again after every global layout of the content view.
 */
package keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Whether the soft keyboard shows, and a listener told when that changes.
 */
public final class KeyboardVisibility {

    public interface Listener {
        void onVisibilityChanged(boolean open);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Before the decor view is attached there are no root insets, which counts as hidden.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public static void setEventListener(Activity activity, Listener listener) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Seeded with the visibility at registration, so the listener fires only on a real
            // transition and never twice in a row for the same state.
            private boolean open = isKeyboardVisible(activity);

            @Override
            public void onGlobalLayout() {
                boolean now = isKeyboardVisible(activity);
                if (now != open) {
                    open = now;
                    listener.onVisibilityChanged(now);
                }
            }
        });
    }
}
