/*
 * Extends the SearchBar's handwriting bounds horizontally only, leaving top and bottom offsets at
 * zero.
 */
package com.norsavex;

import com.google.android.material.search.SearchBar;

public abstract class SearchBarHelper {
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
