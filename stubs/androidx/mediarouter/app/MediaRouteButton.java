/*
 * Stand-in for mediarouter's MediaRouteButton (androidx.mediarouter, not served here): the cast
 * button of the player bar. It shows its label; picking a device is the cast stand-in's side.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MediaRouteButton extends Button {

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
