package app.dispatch2;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * A decoded animated image.
 */
public final class AnimatedDrawableResource {
    public final AnimatedImageDrawable drawable;

    /**
     * kind is the role of this merged holder; only the animated image role is written.
     */
    public AnimatedDrawableResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
    }
}
