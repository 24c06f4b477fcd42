package pages;

import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

import unnamed.RadioApi;

/**
 * The privacy policy, the consent to ads and a request to the directory to forget this device.
 */
public final class PrivacyPage extends Page {
    public final RadioApi api;

    public PrivacyPage(View root, MainActivity activity, RadioApi api) {
        super(root, activity);
        this.api = api;
        TextView status = root.findViewById(R.id.tv_privacy_status);
        root.findViewById(R.id.bt_privacy_consent).setOnClickListener(view ->
                activity.gestionApp.consentManager.showForm(activity));
        root.findViewById(R.id.bt_privacy_forget).setOnClickListener(view ->
                api.forget(() -> status.setText(R.string.privacy_forgotten)));
    }
}
