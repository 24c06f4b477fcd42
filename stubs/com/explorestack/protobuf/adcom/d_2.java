// Stands in for glide's request manager tree node, under an ad SDK's obfuscated name.
package com.explorestack.protobuf.adcom;

public class d_2 {
}
