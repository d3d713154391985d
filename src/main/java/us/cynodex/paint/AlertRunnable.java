/*
 * Shows an alert dialog carrying the given message with one OK button, built on the owner's
 * activity; as a Runnable it can be posted to the UI thread, where dialogs must be created and
 * shown.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.util.Log;

class AlertRunnable implements Runnable{
    final paint8bit owner;
    final String message;

    AlertRunnable(paint8bit owner, String message){
        this.owner=owner;
        this.message=message;
    }

    @Override
    public void run(){
        Log.d("currentpos","alert");
        AlertDialog.Builder dlg = new AlertDialog.Builder(owner.activity);
        dlg.setMessage(message);
        // A null listener means OK does nothing beyond closing the dialog.
        dlg.setNeutralButton("OK", null);
        Log.d("currentpos", "Showing alert dialog: " + message);
        dlg.create().show();
    }
}
