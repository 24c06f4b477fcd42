package com.radios.radiolib.objet;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the radio API: the categories of a country's radios.
 */
public class JsonCategories {
    public List<String> CATEGORIES = new ArrayList<>();
}
