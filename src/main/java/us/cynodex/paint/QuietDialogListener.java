/*
 * Dialog button handler whose press changes neither the board view nor its data.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

class QuietDialogListener implements DialogInterface.OnClickListener {

    final BoardView canvas;

    QuietDialogListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing but close the dialog
    }
}
