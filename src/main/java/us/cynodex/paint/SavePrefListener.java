package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * Guide button that stops the guide from returning, then closes its dialog.
 */
class SavePrefListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    SavePrefListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        canvas.prefsEditor.putBoolean(PaintConstants.GUIDE_SHOWN, true);
        // apply writes to disk asynchronously.
        canvas.prefsEditor.apply();
        dialog.dismiss();
    }
}
