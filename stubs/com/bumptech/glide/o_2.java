// Stands in for glide's RequestManager under its obfuscated name.
package com.bumptech.glide;

public interface o_2 {
    void onStart();
}
