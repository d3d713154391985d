/*
 * Static values shared by the board, the listeners and the activity: preference keys, some used
 * whole and some as prefixes, the request code that pairs the palette launch with its result, and
 * the colour codes.
 */
package us.cynodex.paint;

/**
 * Preference keys, request codes and palette settings. The colour codes are the swatch indexes,
 * in the order of BoardView.swatchPaints.
 */
final class PaintConstants {

    // Preference keys. SWATCH_COLOR and SWATCH_SHADE are prefixes: the swatch index is appended.
    static final String GUIDE_SHOWN = "guide_shown";
    static final String SHOW_NUMBERS = "show_numbers";
    static final String SWATCH_COLOR = "swatch_color_";
    static final String SWATCH_SHADE = "swatch_shade_";
    // The board kept by File > Save: its size, and one entry per cell with "row_column" appended.
    static final String SAVED_SIZE = "saved_size";
    static final String SAVED_CELL = "saved_cell_";

    /**
     * onActivityResult drops any result whose request code is not this one.
     */
    static final int REQUEST_PALETTE_COLOR = 1;

    // Rows on the palette screen, and how far each row moves a channel from the base (row 11).
    static final int PALETTE_SIZE = 21;
    /**
     * Rows 1 and 21 are ten rows from base row 11, so at 5 a row they can sit up to 50 away from
     * the base on a channel.
     */
    static final int COLOR_STEP = 5;

    /**
     * Codes start at 1, so index 0 of the swatch arrays holds no swatch; the tests lay swatches 1
     * to 24 out in rows of eight.
     */
    static final int WHITE = 1;
    static final int BLACK = 2;
    static final int RED = 3;
    static final int DARK_RED = 4;
    static final int GREEN = 5;
    static final int DARK_GREEN = 6;
    static final int BLUE = 7;
    static final int NAVY = 8;
    static final int CYAN = 9;
    static final int DARK_CYAN = 10;
    static final int YELLOW = 11;
    static final int ORANGE = 12;
    static final int ORANGE_RED = 13;
    static final int PINK = 14;
    static final int DEEP_PINK = 15;
    static final int PURPLE = 16;
    static final int LIGHT_GRAY = 17;
    static final int GRAY = 18;
    static final int DARK_GRAY = 19;
    static final int PERU = 20;
    static final int SADDLE_BROWN = 21;
    static final int WHEAT = 22;
    static final int BURLYWOOD = 23;
    static final int SIENNA = 24;

    /**
     * A private constructor means the holder can't be instantiated.
     */
    private PaintConstants() {
    }
}
