package com.radios.radiolib.objet;

/**
 * A filter tab of the radio list; its filter id is sent to the radio API.
 */
public class ObjOngletFiltreRadio {
    public final String filtreId;

    public ObjOngletFiltreRadio(String filtreId) {
        this.filtreId = filtreId;
    }

    public String getFiltreId() {
        return filtreId;
    }
}
