/*
 * Immutable bundle of what the alarm code needs: the ring activity, player service and receiver
 * classes, the notification icon and the stop and snooze action strings. Its callbacks read values
 * from the stored alarm each time they are invoked with a context, rather than holding them.
 */
package unnamed;

/**
 * What the alarm flow runs with: its ring screen, player service and receiver, the next alarm
 * time, the notification's icon, channel, texts and actions, and the snooze minutes.
 */
public final class AlarmConfig {
    public final Class activityClass;
    public final Class serviceClass;
    public final Class receiverClass;
    /**
     * Invoked for a Calendar of the next alarm, or null when none is set.
     */
    public final AlarmCallback nextAlarm;
    public final int smallIcon;
    /**
     * The stop and snooze actions are set on intents to the service class.
     */
    public final String stopAction;
    public final String snoozeAction;
    /**
     * Callers cast these results to String.
     */
    public final AlarmCallback channelId;
    public final AlarmCallback channelName;
    public final AlarmCallback title;
    public final AlarmCallback text;
    public final AlarmCallback stopLabel;
    public final AlarmCallback snoozeLabel;
    public final AlarmCallback snoozeMinutes;

    public AlarmConfig(Class activityClass, Class serviceClass, Class receiverClass, AlarmCallback nextAlarm,
                       int smallIcon, String stopAction, String snoozeAction, AlarmCallback channelId,
                       AlarmCallback channelName, AlarmCallback title, AlarmCallback text, AlarmCallback stopLabel,
                       AlarmCallback snoozeLabel, AlarmCallback snoozeMinutes) {
        this.activityClass = activityClass;
        this.serviceClass = serviceClass;
        this.receiverClass = receiverClass;
        this.nextAlarm = nextAlarm;
        this.smallIcon = smallIcon;
        this.stopAction = stopAction;
        this.snoozeAction = snoozeAction;
        this.channelId = channelId;
        this.channelName = channelName;
        this.title = title;
        this.text = text;
        this.stopLabel = stopLabel;
        this.snoozeLabel = snoozeLabel;
        this.snoozeMinutes = snoozeMinutes;
    }
}
