package unnamed;

import android.content.Context;

/**
 * The player service's action that plays the alarm's radio.
 */
public final class AlarmActionBuilder {
    public final Context context;

    public AlarmActionBuilder(Context context) {
        this.context = context;
    }

    public String buildAction() {
        return context.getPackageName() + ".action.START_ALARM_RADIO";
    }
}
