/*
 * Builds the Play Store web link from the running package name and shows it as text. One button
 * opens the link in any app that handles it, and the other offers it through the system share
 * chooser.
 */
package pages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;

/**
 * Getting the app on another device: its store page, to open or to share.
 */
public final class DownloadPage extends Page {

    public DownloadPage(View root, MainActivity activity) {
        super(root, activity);
        // Uses the package name at run time, so the link points at the installed package's own
        // listing.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ((TextView) root.findViewById(R.id.tv_download_link)).setText(link);
        root.findViewById(R.id.bt_download_open).setOnClickListener(view ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        root.findViewById(R.id.bt_download_share).setOnClickListener(view -> activity.startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), link)));
    }
}
