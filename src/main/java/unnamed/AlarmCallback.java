package unnamed;

import android.content.Context;

import com.milanix.thailande.R;
import com.milanix.thailande.utils.AppState;
import com.radios.radiolib.objet.ObjAlarm;

import kotlin.jvm.functions.Function1;

/**
 * The values of the alarm config, read from the stored alarm when asked (kind = the config's
 * argument): 3 the next alarm time (null when off), 4 the channel id, 5 the channel name, 6 the
 * title (the time), 7 the text (the radio), 8 and 9 the stop and snooze labels, 10 the snooze
 * minutes.
 */
public final class AlarmCallback implements Function1<Context, Object> {
    private static final int SNOOZE_MINUTES = 10;

    public final int kind;

    public AlarmCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Context context) {
        ObjAlarm alarm = WidgetDataStore.INSTANCE.getInstance(context, AppState.STORE_NAME).alarm();
        switch (kind) {
            case 3:
                return alarm.getHasAlarm() ? alarm.getCalendar(false) : null;
            case 4:
                return "alarm";
            case 5:
                return context.getString(R.string.alarm_channel);
            case 6:
                return context.getString(R.string.alarm_title, alarm.heure, alarm.minute);
            case 7:
                return alarm.radio.NOM;
            case 8:
                return context.getString(R.string.alarm_stop);
            case 9:
                return context.getString(R.string.alarm_snooze, SNOOZE_MINUTES);
            default:
                return SNOOZE_MINUTES;
        }
    }
}
