// Stands in for the Compose runtime's slot table reader under its obfuscated name: v is the current
// parent group, b the groups.
package androidx.compose.runtime;

public abstract class i3_2 {
    public int v;
    public int[] b;

    /**
     * The source information of a group.
     */
    public abstract Object E(int group, int[] groups);
}
