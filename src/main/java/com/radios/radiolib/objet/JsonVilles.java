package com.radios.radiolib.objet;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the radio API: the cities of a country.
 */
public class JsonVilles {
    public List<Ville> VILLES = new ArrayList<>();
}
