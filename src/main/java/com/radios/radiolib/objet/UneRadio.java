package com.radios.radiolib.objet;

/**
 * One radio of the directory, as the radio API sends it (Gson fields). FAV is the device's
 * favourite flag computed by the server.
 */
public class UneRadio {
    public int ID = -1;
    public String NOM = "";
    public String LOGO = "";
    public String STREAM = "";
    public String CATEG = "";
    public String VILLE = "";
    public boolean FAV = false;

    public int getId() {
        return ID;
    }

    public String getNOM() {
        return NOM;
    }
}
