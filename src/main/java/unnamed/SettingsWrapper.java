/*
 * Exposes a SettingsStore as a SettingsProvider by holding it in a final field.
 */
package unnamed;

public final class SettingsWrapper implements SettingsProvider {
    public final SettingsStore settings;

    public SettingsWrapper(SettingsStore settings) {
        this.settings = settings;
    }
}
