package com.radios.radiolib.objet;

/**
 * A city of the directory; its ID filters the local radios.
 */
public class Ville {
    public String ID;
    public String NOM;

    public String getID() {
        return ID;
    }
}
