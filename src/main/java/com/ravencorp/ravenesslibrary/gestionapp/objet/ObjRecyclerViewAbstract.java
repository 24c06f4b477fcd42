package com.ravencorp.ravenesslibrary.gestionapp.objet;

import android.view.View;

/**
 * A row of the radio list (a radio or an ad), with the view last bound to it (not data).
 */
public abstract class ObjRecyclerViewAbstract {
    public transient View view;

    public abstract int itemType();
}
