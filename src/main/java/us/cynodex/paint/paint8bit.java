/*
 * Builds the board view over the private preferences file paint8bit and makes it the whole
 * content. The board view calls back into this activity to buy. The palette screen's answer comes
 * into onActivityResult, which writes it into the board view's fields and preferences and redraws.
 * Back presses become a Yes/No dialog.
 */
package us.cynodex.paint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.vending.billing.Billing;

/**
 * Launcher activity: shows the board, receives the palette screen's choice, asks before leaving
 * and buys the ad removal.
 */
public class paint8bit extends Activity {
    // The store product that removes the ads.
    static final String SKU_REMOVE_ADS = "remove_ads";

    /**
     * Set to this instance in onCreate; null before then.
     */
    paint8bit activity;
    SharedPreferences prefs;
    BoardView boardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        prefs = getSharedPreferences("paint8bit", MODE_PRIVATE);
        // The board view gets the same preferences object, so the swatch, save and ADS_REMOVED
        // entries all live in one file.
        boardView = new BoardView(this, prefs);
        boardView.setOnTouchListener(boardView.touchListener);
        boardView.setOnLongClickListener(boardView.longClickListener);
        setContentView(boardView);
    }

    /**
     * "COLOR" holds "shade@position@color": the swatch takes that colour and shade number, is
     * selected, and keeps both across restarts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled palette, or a result for another request, leaves the swatches as they were;
        // data is read only after this check.
        if (requestCode != PaintConstants.REQUEST_PALETTE_COLOR || resultCode != RESULT_OK) {
            return;
        }
        // "3@3@c" splits into shade 3, position 3 and colour c. A missing extra, or fewer than
        // three parts, throws here.
        String[] key = data.getStringExtra("COLOR").split("@");
        int shade = Integer.parseInt(key[0]);
        int position = Integer.parseInt(key[1]);
        int color = Integer.parseInt(key[2]);
        // shade indexes the swatch arrays and must lie in their range; position is the palette row
        // from 1 to 21, kept in swatchCounts.
        boardView.swatchPaints[shade].setColor(color);
        boardView.swatchCounts[shade] = position;
        // The new colour also becomes the painting colour, so the next board tap uses it without a
        // tap on the swatch.
        boardView.selectedColor = color;
        // Both keys end in the swatch index, as in swatch_color_3, and the restart test shows a
        // new launch reads them back.
        boardView.prefsEditor.putInt(PaintConstants.SWATCH_COLOR + shade, color);
        boardView.prefsEditor.putInt(PaintConstants.SWATCH_SHADE + shade, position);
        boardView.prefsEditor.apply();
        boardView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so a back press alone never finishes the activity;
        // only the dialog's answer can.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit?");
        builder.setNegativeButton("No", new NoOpClickListener(this));
        builder.setPositiveButton("Yes", new FinishClickListener(this));
        builder.show();
    }

    /**
     * Buys the ad removal. A refusal is shown in an OK dialog; a purchase is stored as ADS_REMOVED.
     */
    void buyAdRemoval() {
        // purchase answers whether the product was paid for. Only a true stores the flag, and the
        // tests then see the menu hide its remove-ad item.
        if (Billing.purchase(this, SKU_REMOVE_ADS)) {
            prefs.edit().putBoolean(ColorClickListener.ADS_REMOVED, true).apply();
        } else {
            // runOnUiThread runs the alert at once when already on the main thread, as in a menu
            // click, and posts it otherwise.
            runOnUiThread(new AlertRunnable(this, "The purchase was not completed."));
        }
    }
}
