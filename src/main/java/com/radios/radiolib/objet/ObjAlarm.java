package com.radios.radiolib.objet;

import java.util.Calendar;

/**
 * The wake-up alarm: a time, the radio it plays, the week days it repeats on (none: it rings once)
 * and its on/off switch. Stored as Gson JSON.
 */
public class ObjAlarm {
    public int heure = 7;
    public int minute = 0;
    public UneRadio radio;
    public boolean lundi;
    public boolean mardi;
    public boolean mercredi;
    public boolean jeudi;
    public boolean vendredi;
    public boolean samedi;
    public boolean dimanche;
    public boolean hasAlarm;

    /**
     * The next heure:minute:00.000 after now. After a ring, the occurrence ringing now (within its
     * minute) counts as past, so tomorrow's is returned.
     */
    public Calendar getCalendar(boolean afterRing) {
        long now = System.currentTimeMillis() + (afterRing ? 60000 : 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, heure);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar;
    }

    /**
     * dayOfWeek is Calendar.DAY_OF_WEEK (1 Sunday .. 7 Saturday). A one-shot alarm is enabled on
     * any day while it is on.
     */
    public boolean isEnabledForDay(int dayOfWeek) {
        if (!hasAlarm) {
            return false;
        }
        if (!needRepeatAfterRing()) {
            return true;
        }
        boolean[] days = {dimanche, lundi, mardi, mercredi, jeudi, vendredi, samedi};
        return days[dayOfWeek - 1];
    }

    public boolean needRepeatAfterRing() {
        return lundi || mardi || mercredi || jeudi || vendredi || samedi || dimanche;
    }

    /**
     * A one-shot alarm is switched off once it has rung.
     */
    public ObjAlarm consumeOneShotAfterRing() {
        ObjAlarm alarm = new ObjAlarm();
        alarm.heure = heure;
        alarm.minute = minute;
        alarm.radio = radio;
        alarm.hasAlarm = false;
        return alarm;
    }

    public boolean getHasAlarm() {
        return hasAlarm;
    }
}
