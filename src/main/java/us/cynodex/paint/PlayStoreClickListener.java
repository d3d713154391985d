/*
 * Keeps only the board view, because the store link is built in openPlayStore and the clicked view
 * carries nothing it needs.
 */
package us.cynodex.paint;

import android.view.View;

/**
 * Forwards every click to openPlayStore. The clicked view is not examined.
 */
class PlayStoreClickListener implements View.OnClickListener {

    final BoardView canvas;

    PlayStoreClickListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View v) {
        canvas.openPlayStore();
    }
}
