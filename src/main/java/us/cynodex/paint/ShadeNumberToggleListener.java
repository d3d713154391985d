/*
 * Toggles whether shade numbers are shown. It flips showNumbers on the board view, relabels the
 * button to offer the opposite action, and stores the new value under SHOW_NUMBERS through the
 * view's preferences editor.
 */
package us.cynodex.paint;

import android.view.View;

class ShadeNumberToggleListener implements View.OnClickListener {
    final BoardView canvas;

    ShadeNumberToggleListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View v) {
        if (canvas.showNumbers){
            canvas.showNumberView.setText("Show shade number");
            canvas.showNumbers = false;
            canvas.prefsEditor.putBoolean(PaintConstants.SHOW_NUMBERS, false);
        }
        else{
            canvas.showNumberView.setText("Hide shade number");
            canvas.showNumbers = true;
            canvas.prefsEditor.putBoolean(PaintConstants.SHOW_NUMBERS, true);
        }
        // Both branches share this one apply, which writes the preferences to disk asynchronously.
        canvas.prefsEditor.apply();
    }
}
