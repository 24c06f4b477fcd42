/*
 * Connects views and vl1 payloads for content receiving. It reads the MIME types a view accepts,
 * and it runs the view's performReceiveContent on the ContentInfo that the payload holds.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static vl1 performReceiveContent(View view, vl1 payload) {
        ContentInfo info = payload.a();
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        }
        // When the view hands back the identical ContentInfo, the original payload is reused; any
        // other remainder gets a new wrapper.
        return result == info ? payload : new vl1(new rl1(result));
    }
}
