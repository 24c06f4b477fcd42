package tracking;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Counts a campaign's impressions on the app-management API.
 */
public final class ImpressionClient {
    public ImpressionClient(Context context) {
    }

    /**
     * Requests the impression link once, off the calling thread, as soon as it is made.
     */
    public final class SendTask {
        public SendTask(String link) {
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    // an impression that can't be sent is not counted
                }
            }).start();
        }
    }
}
