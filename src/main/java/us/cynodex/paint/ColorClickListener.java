/*
 * Handles a tap on a palette row. It recomputes that row's colour so that the adapter's
 * selectedKey describes it, then returns the key under COLOR as the activity result and finishes
 * the palette screen.
 */
package us.cynodex.paint;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class ColorClickListener implements View.OnClickListener {
    // Preference key, true once the ad removal has been bought.
    static final String ADS_REMOVED = "ads_removed";

    final ColorAdapter adapter;
    final int position;

    ColorClickListener(ColorAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View view){

        // The return value is discarded. The call is needed because rendering other rows left
        // selectedKey describing whichever row was drawn last.
        adapter.colorFor(adapter.shade, position + 1);
        // The launching intent itself carries the result back.
        Intent returnIntent = adapter.activity.getIntent();
        returnIntent.putExtra("COLOR",adapter.selectedKey);
        Log.d("readfincol",""+adapter.selectedKey);
        adapter.activity.setResult(Activity.RESULT_OK,returnIntent);
        adapter.activity.finish();
    }
}
