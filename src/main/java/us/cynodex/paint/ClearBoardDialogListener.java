/*
 * Ignores both the dialog and the button index and just calls the board view's clearBoard; an
 * AlertDialog button closes its dialog on its own afterwards.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

/**
 * Clears the board whichever dialog button it is attached to.
 */
class ClearBoardDialogListener implements DialogInterface.OnClickListener {

    final BoardView canvas;

    ClearBoardDialogListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        canvas.clearBoard();
    }
}
