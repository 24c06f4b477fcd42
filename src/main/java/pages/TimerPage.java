/*
 * Sleep timer page: the 15, 30 and 60 minute buttons start a countdown that shows the time left
 * each second and calls the callback's stop when it ends. Cancel stops it and clears the display.
 * The callback must be set before a countdown runs out.
 */
package pages;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

import handlers.ActivityCallback;

import java.util.Locale;

/**
 * The sleep timer: the radio stops when it runs out.
 */
public final class TimerPage extends Page {
    public ActivityCallback callback;
    public final TextView remaining;
    public CountDownTimer timer;

    public TimerPage(View root, MainActivity activity) {
        super(root, activity);
        remaining = root.findViewById(R.id.tv_timer);
        root.findViewById(R.id.bt_timer_15).setOnClickListener(view -> start(15));
        root.findViewById(R.id.bt_timer_30).setOnClickListener(view -> start(30));
        root.findViewById(R.id.bt_timer_60).setOnClickListener(view -> start(60));
        root.findViewById(R.id.bt_timer_cancel).setOnClickListener(view -> cancel());
    }

    public void start(int minutes) {
        // Cancels any running countdown first, so only one counts at a time.
        cancel();
        timer = new CountDownTimer(minutes * 60000L, 1000) {
            @Override
            public void onTick(long left) {
                // Whole minutes and seconds left, minutes not wrapped: 125000 ms shows 02:05.
                remaining.setText(String.format(Locale.ROOT, "%02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                remaining.setText("");
                callback.stop();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        remaining.setText("");
    }
}
