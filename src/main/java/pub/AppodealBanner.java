package pub;

import android.view.ViewGroup;

import app.dispatch2.TaggedDelegate;

/**
 * An Appodeal banner shown in a container, with the delegate that holds its GestionPub.
 */
public final class AppodealBanner {
    public TaggedDelegate delegate;
    public ViewGroup container;
    public Object callback;
}
