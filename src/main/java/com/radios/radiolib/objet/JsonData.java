package com.radios.radiolib.objet;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the radio API: the radios of the requested page.
 */
public class JsonData {
    public List<UneRadio> RADIOS = new ArrayList<>();

    public List<UneRadio> getRADIOS() {
        return RADIOS;
    }
}
