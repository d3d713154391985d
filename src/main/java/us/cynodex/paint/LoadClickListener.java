/*
 * Restores what SaveClickListener wrote into the board view's preferences. SAVED_SIZE is both the
 * sign that a save exists and the new gridSize, and the loops then read one SAVED_CELL row_column
 * key for each cell of that square.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * File menu item that puts the saved board back, cells beyond it cleared, then closes the menu.
 * With nothing saved the board stays as it is.
 */
class LoadClickListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    LoadClickListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (canvas.prefs.contains(PaintConstants.SAVED_SIZE)) {
            canvas.clearBoard();
            canvas.gridSize = canvas.prefs.getInt(PaintConstants.SAVED_SIZE, canvas.gridSize);
            for (int row = 0; row < canvas.gridSize; row++) {
                for (int column = 0; column < canvas.gridSize; column++) {
                    // A missing cell key reads as 0, the empty value; after an 8-cell save, row 6
                    // column 7 comes from saved_cell_6_7.
                    canvas.board[row][column] = canvas.prefs.getInt(PaintConstants.SAVED_CELL + row + "_" + column, 0);
                }
            }
        }
        dialog.dismiss();
    }
}
