package pages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.NotificationManagerCompat;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.milanix.thailande.utils.AlarmUtils;
import com.radios.radiolib.objet.ObjAlarm;
import com.radios.radiolib.objet.UneRadio;

/**
 * The wake-up alarm: its time, days, radio (the one playing when it is saved) and switch. Saving
 * stores it and schedules it, then asks for what its ring needs.
 */
public final class AlarmPage extends Page {
    public final TimePicker time;
    public final CheckBox[] days = new CheckBox[7];
    public final CompoundButton enabled;
    public final TextView radio;

    public AlarmPage(View root, MainActivity activity) {
        super(root, activity);
        time = root.findViewById(R.id.tp_alarm);
        time.setIs24HourView(true);
        int[] dayIds = {R.id.cb_lundi, R.id.cb_mardi, R.id.cb_mercredi, R.id.cb_jeudi, R.id.cb_vendredi, R.id.cb_samedi,
                R.id.cb_dimanche};
        for (int i = 0; i < 7; i++) {
            days[i] = root.findViewById(dayIds[i]);
        }
        enabled = root.findViewById(R.id.sw_alarm);
        radio = root.findViewById(R.id.tv_alarm_radio);
        root.findViewById(R.id.bt_alarm_save).setOnClickListener(view -> save());
        bind(activity.alarm);
    }

    private void bind(ObjAlarm alarm) {
        time.setHour(alarm.heure);
        time.setMinute(alarm.minute);
        boolean[] flags = {alarm.lundi, alarm.mardi, alarm.mercredi, alarm.jeudi, alarm.vendredi, alarm.samedi, alarm.dimanche};
        for (int i = 0; i < 7; i++) {
            days[i].setChecked(flags[i]);
        }
        enabled.setChecked(alarm.hasAlarm);
        radio.setText(alarm.radio != null ? alarm.radio.NOM : activity.getString(R.string.alarm_no_radio));
    }

    /**
     * Without a radio (none playing, none chosen before) the alarm is not saved: the page says so.
     */
    public void save() {
        ObjAlarm alarm = activity.alarm;
        UneRadio current = activity.radioAdapter.currentRadio;
        if (current.getId() != -1) {
            alarm.radio = current;
        }
        if (alarm.radio == null) {
            return;
        }
        alarm.heure = time.getHour();
        alarm.minute = time.getMinute();
        alarm.lundi = days[0].isChecked();
        alarm.mardi = days[1].isChecked();
        alarm.mercredi = days[2].isChecked();
        alarm.jeudi = days[3].isChecked();
        alarm.vendredi = days[4].isChecked();
        alarm.samedi = days[5].isChecked();
        alarm.dimanche = days[6].isChecked();
        alarm.hasAlarm = enabled.isChecked();
        activity.settings.saveAlarm(alarm);
        AlarmUtils.scheduleAlarm(activity);
        // the ring notification needs the notification permission, and the ring screen it opens
        // the full-screen intent
        if (alarm.hasAlarm && !AlarmUtils.canPostNotifications(activity)) {
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
        if (alarm.hasAlarm && !NotificationManagerCompat.from(activity).canUseFullScreenIntent()) {
            AlarmUtils.requestFullScreenIntentPermission(activity);
        }
        bind(alarm);
    }
}
