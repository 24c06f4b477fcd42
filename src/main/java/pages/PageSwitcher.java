package pages;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages by key (1 categories, 2 alarm, 3 timer, 4 privacy, 5 download, 6 reward); one shows at
 * a time.
 */
public final class PageSwitcher {
    public final Map<Integer, Page> pages = new HashMap<>();

    public void register(int key, Page page) {
        pages.put(key, page);
    }

    public void show(int key) {
        hideAll();
        pages.get(key).show(true);
    }

    /**
     * Hides the page shown, if any; tells whether one was.
     */
    public boolean hideAll() {
        boolean hidden = false;
        for (Page page : pages.values()) {
            if (page.isShown()) {
                page.show(false);
                hidden = true;
            }
        }
        return hidden;
    }
}
