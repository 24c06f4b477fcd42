/*
 * Grants a day without the remove-ads offer for allowing notifications. The button asks for
 * POST_NOTIFICATIONS with request code 2 on Android 13 and later. onPermissionsResult then stores
 * an expiry time in the activity's settings and shows thanks once the permission is held.
 */
package pages;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

/**
 * The reward for allowing notifications (request code 2): a day without the remove-ads offer.
 */
public final class RewardPage extends Page {
    /**
     * Settings key of the reward's expiry, a millisecond time stored as a string.
     */
    public static final int KEY_REWARD_UNTIL = 54;

    public final TextView text;

    public RewardPage(View root, MainActivity activity) {
        super(root, activity);
        text = root.findViewById(R.id.tv_reward_text);
        root.findViewById(R.id.bt_reward).setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            } else {
                onPermissionsResult();
            }
        });
    }

    public void onPermissionsResult() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // 24 × 3600000 ms is one day past now.
            activity.settings.set(KEY_REWARD_UNTIL, String.valueOf(System.currentTimeMillis() + 24 * 3600000L));
            text.setText(R.string.reward_thanks);
        }
    }
}
