/*
 * Dialog button handler whose only effect is invalidating the board view, which schedules it to
 * redraw.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

class RedrawDialogListener implements DialogInterface.OnClickListener {

    final BoardView canvas;

    RedrawDialogListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        canvas.invalidate();
    }

}
