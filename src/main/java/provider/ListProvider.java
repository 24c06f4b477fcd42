package provider;

import java.util.List;

/**
 * Gives a list, for a key or for all when the key is null.
 */
public interface ListProvider {
    List getCombinedList(Integer key);
}
