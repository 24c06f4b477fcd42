// Stands in for glide's Glide under its obfuscated name.
package com.bumptech.glide;

public class c_2 {
}
