/*
 * The body is empty because an AlertDialog button already closes its dialog after its listener
 * runs, so this gives a button that only closes.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

/**
 * Dialog button handler that takes no action when clicked.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    final BoardView canvas;

    DismissDialogListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
