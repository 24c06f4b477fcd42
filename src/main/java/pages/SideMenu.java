/*
 * Side menu page toggled by the activity's menu button. Each item first closes the menu, then
 * opens a switcher page, the reward page, the remove-ads dialog or the rating dialog.
 */
package pages;

import android.view.View;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

/**
 * The side menu, opened from the search bar: the pages, the reward, removing the ads and rating.
 */
public final class SideMenu extends Page {

    public SideMenu(MainActivity activity, View root) {
        super(root, activity);
        activity.findViewById(R.id.bt_menu).setOnClickListener(view -> show(!isShown()));
        int[] pageItems = {R.id.tv_menu_categories, R.id.tv_menu_alarm, R.id.tv_menu_timer, R.id.tv_menu_privacy,
                R.id.tv_menu_download};
        for (int i = 0; i < pageItems.length; i++) {
            // Items map to switcher keys from 1 in array order, so categories is key 1 and the
            // timer, at index 2, is key 3.
            int key = i + 1;
            root.findViewById(pageItems[i]).setOnClickListener(view -> {
                show(false);
                activity.pageSwitcher.show(key);
            });
        }
        root.findViewById(R.id.tv_menu_reward).setOnClickListener(view -> {
            show(false);
            // Clears the switcher's pages so the reward page shows alone.
            activity.pageSwitcher.hideAll();
            activity.rewardPage.show(true);
        });
        root.findViewById(R.id.tv_menu_remove_ads).setOnClickListener(view -> {
            show(false);
            activity.showRemoveAdsDialog(false);
        });
        root.findViewById(R.id.tv_menu_rate).setOnClickListener(view -> {
            show(false);
            activity.showSatisfiedDialog(false);
        });
    }
}
