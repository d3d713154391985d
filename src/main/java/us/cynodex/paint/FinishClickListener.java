/*
 * Dialog button handler that calls the owner's finish method when its button is pressed.
 */
package us.cynodex.paint;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final paint8bit owner;

    FinishClickListener(paint8bit owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.finish();
    }
}
