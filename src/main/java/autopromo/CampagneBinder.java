package autopromo;

import android.view.View;

import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

/**
 * Shows a campaign in a banner view.
 */
public interface CampagneBinder {
    void bind(View view, Campagne campagne);
}
