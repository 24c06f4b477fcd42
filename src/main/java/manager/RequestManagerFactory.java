package manager;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.o_2;
import com.explorestack.protobuf.adcom.d_2;

/**
 * Makes an image loader's request manager for a lifecycle.
 */
public interface RequestManagerFactory {
    o_2 build(c_2 glide, LifecycleWrapper lifecycle, d_2 treeNode, Context context);
}
