package com.radios.radiolib.objet;

/**
 * A song found by the iTunes lookup, saved for the home-screen widget with the radio playing it.
 */
public class ChansonITunes {
    public String titre;
    public String artiste;
    public String image;
    public String lien;
    public String radioCourante;

    public void setRadioCourante(String radioCourante) {
        this.radioCourante = radioCourante;
    }
}
