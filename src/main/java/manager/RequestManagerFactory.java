package manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.explorestack.protobuf.adcom.d_2;

/**
 * Makes an image loader's request manager for a lifecycle.
 */
public interface RequestManagerFactory {
    RequestManager build(Glide glide, LifecycleWrapper lifecycle, d_2 treeNode, Context context);
}
