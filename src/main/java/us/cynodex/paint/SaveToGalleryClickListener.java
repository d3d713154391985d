/*
 * Leaves the whole save, including anything shown to the user, to the board view's saveImage, and
 * closes the menu only after that call returns.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * File menu item that saves the board to the gallery, then closes the menu.
 */
class SaveToGalleryClickListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    SaveToGalleryClickListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        canvas.saveImage();
        dialog.dismiss();
    }
}
