/*
 * Dialog button handler with an empty body, so pressing its button does nothing beyond the
 * dialog's own dismissal.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final BoardView canvas;

    CancelDialogListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
