/*
 * There is one instance per size choice, each holding its own zero-based index. A click sets
 * gridSize, clears the board so no cells of the old size remain, and closes the choice dialog.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

class SizeChoiceListener implements View.OnClickListener {
    final BoardView canvas;
    final int index;
    final AlertDialog dialog;

    SizeChoiceListener(BoardView canvas, int index, AlertDialog dialog) {
        this.canvas = canvas;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The index is zero-based, so choice 7 gives a grid 8 cells wide.
        canvas.gridSize = index + 1;
        canvas.clearBoard();
        dialog.dismiss();
    }
}
