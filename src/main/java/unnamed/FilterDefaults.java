package unnamed;

public final class FilterDefaults {
    /**
     * The category filter of a radio request that filters no category.
     */
    public static final String DEFAULT = "";
}
