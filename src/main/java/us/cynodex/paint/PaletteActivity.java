/*
 * Screen that lists the shades of one colour family, chosen by the SOURCE extra, through
 * ColorAdapter; picking a row ends the screen with that row's key as its result.
 */
package us.cynodex.paint;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

public class PaletteActivity extends Activity {
    /**
     * Zero-filled; only its length, PALETTE_SIZE, matters, as the number of rows.
     */
    int[] colors = new int[PaintConstants.PALETTE_SIZE];
    /**
     * Still null when passed; the adapter then keeps and overwrites its own key field.
     */
    String selectedKey;
    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palette);
        mainLayout = (LinearLayout) findViewById(R.id.main_layout);
        final ListView listView = (ListView) findViewById(R.id.listview);
        // "SOURCE" selects the base shade; black is used when the launching intent carries none.
        int shade = getIntent().getIntExtra("SOURCE", PaintConstants.BLACK);
        listView.setAdapter(new ColorAdapter(this, this, colors, shade, selectedKey));
    }
}
