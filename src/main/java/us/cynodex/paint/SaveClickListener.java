/*
 * Writes gridSize under SAVED_SIZE and each cell of the gridSize square under a SAVED_CELL
 * row_column key, the layout LoadClickListener reads. Keys left by a larger earlier save stay, but
 * they fall outside the square that is loaded.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * File menu item that keeps the board's size and its cells in the prefs, then closes the menu.
 */
class SaveClickListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    SaveClickListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        canvas.prefsEditor.putInt(PaintConstants.SAVED_SIZE, canvas.gridSize);
        for (int row = 0; row < canvas.gridSize; row++) {
            for (int column = 0; column < canvas.gridSize; column++) {
                canvas.prefsEditor.putInt(PaintConstants.SAVED_CELL + row + "_" + column, canvas.board[row][column]);
            }
        }
        // A single apply for all entries: it updates the in-memory preferences at once and writes
        // to disk later.
        canvas.prefsEditor.apply();
        dialog.dismiss();
    }
}
