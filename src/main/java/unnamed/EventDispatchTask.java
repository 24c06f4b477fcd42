/*
 * Packs one operation into a single object that implements five callback interfaces, using three
 * untyped slots and a long. Which method is meaningful depends on what the slots hold, and each
 * method casts them to the types it needs. apply counts dropped log events in SQLite, and e hands
 * the same values to an lq1 provider. execute schedules an n6b event after a delay, and invoke
 * dispatches a listener event by mode.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventDispatchTask implements o62, ListenerSet.Event, ig9, epa, yads.xd1 {
    public final int mode;
    public final Object payload;
    public final Object extra;
    public final long amount;

    /**
     * Fixes mode at 0 and stores the log source, count and details that apply and e read back.
     */
    public EventDispatchTask(String logSource, long count, a80 details) {
        this.mode = 0;
        this.payload = logSource;
        this.amount = count;
        this.extra = details;
    }

    public EventDispatchTask(Object payload, Object extra, long amount, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
        this.amount = amount;
    }

    /**
     * Adds amount dropped events to table log_event_dropped for the log source in payload and the
     * oj6 reason code in extra. It first queries for an existing row. With no row it inserts one
     * starting at the count; otherwise it adds the count to the stored total. It always returns
     * null.
     */
    @Override
    public Object apply(Object obj) {
        String[] args = new String[2];
        String logSource = (String) this.payload;
        args[0] = logSource;
        oj6 reason = (oj6) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int reasonCode = reason.b;
        args[1] = Integer.toString(reasonCode);
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists = false;
        // The cursor is closed in finally, so it is released even if getCount throws.
        try {
            if (cursor.getCount() > 0) {
                exists = true;
            }
        } finally {
            cursor.close();
        }
        long count = this.amount;
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, contentValues);
        } else {
            // Existing row: the count is added onto events_dropped_count, while log source and
            // reason are passed as bound arguments.
            database.execSQL(y96.l(count, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{logSource, Integer.toString(reasonCode)});
        }
        return null;
    }

    @Override
    public void e(at8 provider) {
        String logSource = (String) this.payload;
        a80 details = (a80) this.extra;
        ((oq1) ((lq1) provider.get())).d(logSource, this.amount, details);
    }

    /**
     * Schedules the n6b in extra at the current time plus amount. It reads the clock g of the khb
     * in payload and hands an hg9 to the kg9 store held in its field c.
     */
    @Override
    public Object execute() {
        khb source = (khb) this.payload;
        n6b event = (n6b) this.extra;
        kg9 store = (kg9) source.c;
        // Example: a clock time of 1000 with amount 500 gives an hg9 stamped 1500.
        long time = source.g.getTime();
        long delay = this.amount;
        // getClass throws NullPointerException here if the store is null, before any entry is
        // built.
        store.getClass();
        store.o(new hg9(time + delay, event));
        return null;
    }

    /**
     * Mode 1 forwards to DefaultAnalyticsCollector.s0 for an AnalyticsListener. Every other mode,
     * including 0, forwards to yads.xa0.a with a yads.te.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
                DefaultAnalyticsCollector.s0(eventTime, this.extra, this.amount, (AnalyticsListener) obj);
                break;
            }
            default: {
                yads.re owner = (yads.re) this.payload;
                yads.xa0.a(owner, this.extra, this.amount, (yads.te) obj);
            }
        }
    }
}
