package com.radios.radiolib.objet;

/**
 * A programme of a radio (or the radio itself), played through its radio.
 */
public class EmissionOuRadio {
    public String TITRE = "";
    public UneRadio radio;

    public UneRadio getRadio() {
        return radio;
    }
}
