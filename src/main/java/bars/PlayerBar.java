/*
 * Finds the player bar's views under its root once, in the constructor; it sets no click listeners
 * itself, and callback is left for the caller to assign. show hides or shows the whole bar. update
 * writes the radio's name and the stream title, and hides the title line while the title is empty.
 */
package bars;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.milanix.thailande.MainActivity;
import com.milanix.thailande.R;
import com.radios.radiolib.objet.UneRadio;

import handlers.ActivityCallback;

/**
 * The player bar: the radio playing and its title, play/stop, like, share, details, volume and
 * cast buttons.
 */
public final class PlayerBar {
    public final View root;
    public final MainActivity activity;
    public ActivityCallback callback;
    public final ImageView playIcon;
    public final View playButton;
    public final ImageView likeIcon;
    public final View likeButton;
    public final View shareButton;
    public final View detailsButton;
    public final SeekBar volumeSeekBar;
    public final MediaRouteButton mediaRouteButton;
    public final EqualizerView equalizer;
    public final TextView name;
    public final TextView title;

    public PlayerBar(View root, MainActivity activity) {
        this.root = root;
        this.activity = activity;
        playIcon = root.findViewById(R.id.iv_play);
        // The play and like buttons are the same views as their icons, so a listener set on either
        // button lands on the icon.
        playButton = playIcon;
        likeIcon = root.findViewById(R.id.iv_like);
        likeButton = likeIcon;
        shareButton = root.findViewById(R.id.bt_share);
        detailsButton = root.findViewById(R.id.bt_details);
        volumeSeekBar = root.findViewById(R.id.sb_volume);
        mediaRouteButton = root.findViewById(R.id.media_route_button);
        equalizer = root.findViewById(R.id.equalizer);
        name = root.findViewById(R.id.tv_radio_name);
        title = root.findViewById(R.id.tv_radio_title);
    }

    public void show(boolean shown) {
        root.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void update(UneRadio radio, String streamTitle) {
        name.setText(radio.NOM);
        title.setText(streamTitle);
        // streamTitle must not be null, since isEmpty is called on it; "" hides the title line
        // instead of leaving a blank line.
        title.setVisibility(streamTitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
