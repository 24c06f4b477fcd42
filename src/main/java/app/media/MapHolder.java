/*
 * Holds one public HashMap, which each numbered constructor creates fresh whatever value is
 * passed, while the no-argument constructor leaves it null.
 */
package app.media;

import java.util.HashMap;

public final class MapHolder {
    public HashMap map;

    public MapHolder(int value) {
        switch (value) {
            case 2: {
                this.map = new HashMap();
                HashMap reverse = new HashMap();
                break;
            }
            case 3: {
                this.map = new HashMap();
                break;
            }
            default: {
                this.map = new HashMap();
                break;
            }
        }
    }

    /**
     * Leaves map null, so callers must assign it before use.
     */
    public MapHolder() {
    }
}
