// Stand-in for the text module's ColorSelectedListener (not served by a registry): told the
// colour tapped on a PaletteBar.
package com.msl.textmodule;

public interface ColorSelectedListener {
    void onColorSelected(int color);
}
