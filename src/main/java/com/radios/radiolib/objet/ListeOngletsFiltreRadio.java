/*
 * Gives the radio list's filter tabs in display order: popular, local, for-you, favourites,
 * recent.
 */
package com.radios.radiolib.objet;

import java.util.Arrays;
import java.util.List;

/**
 * The filter tabs the radio API knows.
 */
public final class ListeOngletsFiltreRadio {

    public static final class Companion {
        public static List<ObjOngletFiltreRadio> getOnglets() {
            // Each call builds new tab objects in a fixed-size list, so callers can't add or
            // remove tabs.
            return Arrays.asList(new ObjOngletFiltreRadio("POPULAR"), new ObjOngletFiltreRadio("LOCAL"),
                    new ObjOngletFiltreRadio("FOR_YOU"), new ObjOngletFiltreRadio("FAVORIS"),
                    new ObjOngletFiltreRadio("RECENT"));
        }
    }
}
