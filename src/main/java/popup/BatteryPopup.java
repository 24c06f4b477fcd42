/*
 * Battery-optimisation popup shown in a given container with the passed title, text and never
 * label, the title in the bold typeface. Its OK button opens the system request to exempt this
 * app, and its never label tells the activity to stop prompting. Both then hide it, and every show
 * or hide refreshes the banner.
 */
package popup;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

/**
 * Suggests turning off the battery optimisation that cuts the radio off: its button opens the
 * system's setting, "do not show again" stops the suggestion.
 */
public final class BatteryPopup {
    public final MainActivity activity;
    public final RelativeLayout container;

    public BatteryPopup(MainActivity activity, RelativeLayout container, Typeface regular, Typeface bold, String title,
                        String text, String never) {
        this.activity = activity;
        this.container = container;
        TextView titleView = container.findViewById(R.id.tv_battery_title);
        titleView.setText(title);
        titleView.setTypeface(bold);
        TextView textView = container.findViewById(R.id.tv_battery_text);
        textView.setText(text);
        textView.setTypeface(regular);
        TextView neverView = container.findViewById(R.id.tv_battery_never);
        neverView.setText(never);
        neverView.setTypeface(regular);
        container.findViewById(R.id.tv_battery_ok).setOnClickListener(view -> {
            // The package: URI names this app, so the system asks about it alone.
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())));
            show(false);
        });
        neverView.setOnClickListener(view -> {
            activity.hideBatteryOptimizationPrompt();
            show(false);
        });
    }

    /**
     * The ads hide while it shows.
     */
    public void show(boolean shown) {
        container.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The banner refresh follows each visibility change, so the ads can hide or come back with
        // the popup.
        activity.refreshBanner();
    }
}
