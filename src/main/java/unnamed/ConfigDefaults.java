/*
 * Defines a singleton INSTANCE and four DefaultSetting constants. Each constant pairs an integer
 * key with false and either an UnderlineParams or a MonthFormatter, and the MonthFormatter ones
 * differ only by their int argument (16, 17, 18). All are built once, when the class initializes,
 * and the static block builds a fifth setting that is not stored.
 */
package unnamed;

public final class ConfigDefaults {

    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    public static final DefaultSetting FIRST_DEFAULT = new DefaultSetting(
            -413422966,
            false,
            new UnderlineParams(1)
    );

    public static final DefaultSetting SECOND_DEFAULT = new DefaultSetting(
            403063224,
            false,
            new MonthFormatter(16)
    );

    public static final DefaultSetting THIRD_DEFAULT = new DefaultSetting(
            878077409,
            false,
            new MonthFormatter(17)
    );

    public static final DefaultSetting FOURTH_DEFAULT = new DefaultSetting(
            135238283,
            false,
            new MonthFormatter(18)
    );

    static {
        new DefaultSetting(
                -22143188,
                false,
                new UnderlineParams(2)
        );
    }
}
