/*
 * Calls showMoreDialog on the board view before dismissing the menu dialog it was built with, so
 * the More dialog opens while the menu is still showing.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * File menu item that opens the More dialog, then closes the menu.
 */
class MoreClickListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    MoreClickListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        canvas.showMoreDialog();
        dialog.dismiss();
    }
}
