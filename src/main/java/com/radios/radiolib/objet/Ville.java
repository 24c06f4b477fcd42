package com.radios.radiolib.objet;

/**
 * A city of the directory (and where it is); its ID filters the local radios.
 */
public class Ville {
    public String ID;
    public String NOM;
    public double LAT;
    public double LON;

    public String getID() {
        return ID;
    }
}
