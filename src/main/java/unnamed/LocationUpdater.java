package unnamed;

import com.milanix.thailande.utils.AppState;

/**
 * Holds the app state and the country whose radios are located.
 */
public class LocationUpdater {
    public final AppState api;
    public final String countryCode;

    public LocationUpdater(AppState api, String countryCode) {
        this.api = api;
        this.countryCode = countryCode;
    }
}
