// Stand-in for the text module's FontManager (not served by a registry): gives the font file name
// at a position of the font list.
package com.msl.textmodule;

public interface FontManager {
    String getFontName(int position);
}
