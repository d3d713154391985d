/*
 * Dialog button handler with an empty body, so its button does nothing but dismiss the dialog.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final paint8bit owner;

    NoOpClickListener(paint8bit owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
