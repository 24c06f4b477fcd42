package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Client of the maker's notification API, which sends pushes to the devices whose token it has.
 */
public class NotifApiProvider {
    public final RadioApi api;

    public NotifApiProvider(RadioApi api) {
        this.api = api;
    }

    public void registerToken(String token) throws IOException {
        RadioApi.get(api.request("token").appendQueryParameter("token", token), Map.class);
    }
}
