/*
 * Opens the palette screen for the swatch under a long press. It reads the press position that
 * CanvasTouchListener stored on ACTION_DOWN and tests it against 2-unit swatch cells in cellScale
 * units. The matching shade family is stored in paletteSource, then passed as the SOURCE extra.
 * Cells cover three rows starting at y 17, 19 and 21 units. The top row is mapped only from x 4.5,
 * so its first two cells open nothing. Branches are tried in order, so a press on a shared edge
 * goes to the earlier cell.
 */
package us.cynodex.paint;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class PaletteLongClickListener implements View.OnLongClickListener {

    final BoardView canvas;

    PaletteLongClickListener(BoardView canvas) {
        this.canvas = canvas;
    }

    // Maps the long-pressed swatch cell to the shade source passed to the palette screen
    @Override
    public boolean onLongClick(View v) {
        Log.d("longclickfff","yesss");
        // A long click fires while the finger is still down, so touchX and touchY belong to this
        // same press.
        if (canvas.touchX>=4.5f* canvas.cellScale
                && canvas.touchX<=6.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale
                ){
            // This cell spans x 4.5 to 6.5 and y 17 to 19 units. With cellScale 40 that is x 180
            // to 260 and y 680 to 760, the cell CanvasTouchListener numbers swatch 3.
            canvas.paletteSource = PaintConstants.RED;
        }
        else if (canvas.touchX>= 6.5f* canvas.cellScale
                && canvas.touchX<= 8.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale){
            // Swatch 4; each branch moves 2 units right along the same row.
            canvas.paletteSource = PaintConstants.DARK_RED;
        }
        else if (canvas.touchX>= 8.5f* canvas.cellScale
                && canvas.touchX<= 10.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale){
            // Swatch 5, x 8.5 to 10.5 units.
            canvas.paletteSource = PaintConstants.GREEN;
        }
        else if (canvas.touchX>= 10.5f* canvas.cellScale
                && canvas.touchX<= 12.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.DARK_GREEN;
        }
        else if (canvas.touchX>= 12.5f* canvas.cellScale
                && canvas.touchX<= 14.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.BLUE;
        }
        else if (canvas.touchX>= 14.5f* canvas.cellScale
                && canvas.touchX<= 16.5f* canvas.cellScale
                && canvas.touchY>= 17.0f* canvas.cellScale
                && canvas.touchY<= 19.0f* canvas.cellScale){
            // Swatch 8 is the last cell of the top row, ending at the board's right edge of 16.5
            // units.
            canvas.paletteSource = PaintConstants.NAVY;
        }
        else if (canvas.touchX>= 0.5f* canvas.cellScale
                && canvas.touchX<= 2.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            // Second row, y 19 to 21 units, is mapped from its first column at x 0.5: swatch 9.
            canvas.paletteSource = PaintConstants.CYAN;
        }
        else if (canvas.touchX>= 2.5f* canvas.cellScale
                && canvas.touchX<= 4.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.DARK_CYAN;
        }
        else if (canvas.touchX>= 4.5f* canvas.cellScale
                && canvas.touchX<= 6.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.YELLOW;
        }
        else if (canvas.touchX>= 6.5f* canvas.cellScale
                && canvas.touchX<= 8.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.ORANGE;
        }
        else if (canvas.touchX>= 8.5f* canvas.cellScale
                && canvas.touchX<= 10.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.ORANGE_RED;
        }
        else if (canvas.touchX>= 10.5f* canvas.cellScale
                && canvas.touchX<= 12.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.PINK;
        }
        else if (canvas.touchX>= 12.5f* canvas.cellScale
                && canvas.touchX<= 14.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.DEEP_PINK;
        }
        else if (canvas.touchX>= 14.5f* canvas.cellScale
                && canvas.touchX<= 16.5f* canvas.cellScale
                && canvas.touchY>= 19.0f* canvas.cellScale
                && canvas.touchY<= 21.0f* canvas.cellScale){
            // Swatch 16 closes the second row.
            canvas.paletteSource = PaintConstants.PURPLE;
        }
        else if (canvas.touchX>= 0.5f* canvas.cellScale
                && canvas.touchX<= 2.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            // Third row, y 21 to 23 units, starts at swatch 17. It ends at swatch 24, and below it
            // lies the button band from 23.5.
            canvas.paletteSource = PaintConstants.LIGHT_GRAY;
        }
        else if (canvas.touchX>= 2.5f* canvas.cellScale
                && canvas.touchX<= 4.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.GRAY;
        }
        else if (canvas.touchX>= 4.5f* canvas.cellScale
                && canvas.touchX<= 6.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.DARK_GRAY;
        }
        else if (canvas.touchX>= 6.5f* canvas.cellScale
                && canvas.touchX<= 8.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.PERU;
        }
        else if (canvas.touchX>= 8.5f* canvas.cellScale
                && canvas.touchX<= 10.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.SADDLE_BROWN;
        }
        else if (canvas.touchX>= 10.5f* canvas.cellScale
                && canvas.touchX<= 12.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.WHEAT;
        }
        else if (canvas.touchX>= 12.5f* canvas.cellScale
                && canvas.touchX<= 14.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.BURLYWOOD;
        }
        else if (canvas.touchX>= 14.5f* canvas.cellScale
                && canvas.touchX<= 16.5f* canvas.cellScale
                && canvas.touchY>= 21.0f* canvas.cellScale
                && canvas.touchY<= 23.0f* canvas.cellScale){
            canvas.paletteSource = PaintConstants.SIENNA;
        }
        else{
            // Presses outside every mapped cell return without launching and leave paletteSource
            // as it was.
            return false;
        }
        Intent paletteIntent = new Intent(canvas.activity, PaletteActivity.class);
        // paletteSource is kept on the view as well as sent as the extra.
        paletteIntent.putExtra("SOURCE", canvas.paletteSource);
        // ColorClickListener puts the chosen key under COLOR in the result, which comes back to
        // the activity with request code REQUEST_PALETTE_COLOR.
        canvas.activity.startActivityForResult(paletteIntent,PaintConstants.REQUEST_PALETTE_COLOR);
        // Returns false even after launching, telling the view the long click was not consumed.
        return false;
    }

}
