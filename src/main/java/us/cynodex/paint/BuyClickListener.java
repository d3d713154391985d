/*
 * Routes a click to paint8bit.buyAdRemoval through the board view's activity field. The purchase
 * call returns before the dialog is dismissed, so the menu stays up until the store answers.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.view.View;

/**
 * File menu item that buys the ad removal, then closes the menu.
 */
class BuyClickListener implements View.OnClickListener {
    final BoardView canvas;
    final AlertDialog dialog;

    BuyClickListener(BoardView canvas, AlertDialog dialog) {
        this.canvas = canvas;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        canvas.activity.buyAdRemoval();
        dialog.dismiss();
    }
}
