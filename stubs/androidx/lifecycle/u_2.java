// Stands in for androidx.lifecycle's Lifecycle under its obfuscated name.
package androidx.lifecycle;

public class u_2 {
}
