/*
 * Supplies a list of colour rows for one shade family, each row tinted by colorFor from its
 * 1-based position and labelled with that number. colorFor both returns the colour and writes
 * selectedKey, so the key always describes the last colour computed. getView calls colorFor for
 * every row it builds, and a row's click listener calls it again for its own position before
 * reading the key back. The row count comes from the length of the colors array, whose values are
 * not read here.
 */
package us.cynodex.paint;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ColorAdapter extends BaseAdapter {

    Context context;
    int[] colors;
    /**
     * Shade family constant, compared against the PaintConstants values in colorFor.
     */
    int shade;
    /**
     * Per-position change in a channel; some families use fixed rates such as 2, 4, 5 or 6 for
     * some channels instead.
     */
    int step;
    /**
     * Overwritten by every colorFor call, including those made while rows are rendered.
     */
    String selectedKey;
    Activity activity;
    /**
     * Static, so each new adapter replaces the inflater that every instance uses.
     */
    private static LayoutInflater inflater = null;

    public ColorAdapter(Activity activity,Context context, int[] colors, int shade, String selectedKey) {
        this.colors = colors;
        this.context=context;
        this.shade=shade;
        this.selectedKey = selectedKey;
        this.activity = activity;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        step = PaintConstants.COLOR_STEP;
    }

    // Positions up to 11 lighten the base colour, higher positions darken it;
    // also records "shade@position@color" as the selected key.
    public int colorFor(int shade, int numberPos){
        // Position 11 gives each family's middle colour. Channels shift by (11 - position) steps
        // below it and by (position - 11) steps above it, with the direction and channels chosen
        // per family. With step s, RED is rgb(255, 0, 20s) at position 1, rgb(255, 0, 0) at 11 and
        // rgb(255 - 4s, 0, 0) at 13.
        int c;

        // White and black ignore the position, so every row in those families has the same colour.
        if (shade == PaintConstants.WHITE){
            c = Color.rgb(255,255,255);
        }
        else if (shade == PaintConstants.BLACK){
            c =Color.rgb(0,0,0);
        }
        else if (shade == PaintConstants.RED){
            if (numberPos <= 11){
                c = Color.rgb(255,0
                        ,(11-numberPos)*step*2);
            }
            else{
                // c first holds how many positions lie past 11, then is replaced by the colour
                // built from that count.
                c = numberPos - 11;
                c = Color.rgb(255 - c*step*2,0,0);
            }
        }
        else if (shade == PaintConstants.DARK_RED){
            if (numberPos <= 11){
                // Dark red moves one step per position rather than two, around 139.
                c = Color.rgb((11-numberPos)*step + 139,0,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(139 - c*step,0,0);
            }
        }
        else if (shade == PaintConstants.GREEN){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*step*2,255
                        ,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,255 - c*step*2,0);
            }
        }
        else if (shade == PaintConstants.DARK_GREEN){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*step,100
                        ,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,100 - c*step,0);
            }
        }
        else if (shade == PaintConstants.BLUE){
            if (numberPos <= 11){
                c = Color.rgb(0
                        ,(11-numberPos)*step*2
                        ,255);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,0
                        ,255 - c*step*2);
            }
        }
        else if (shade == PaintConstants.NAVY){
            // Navy's two halves meet at 128 for position 11 but restart from 126 above it, so
            // position 12 is blue 126 - s.
            if (numberPos <= 11){
                c = Color.rgb(0,0
                        ,(11-numberPos)*step + 128);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,0,126 - c*step);
            }
        }
        else if (shade == PaintConstants.CYAN){
            if (numberPos <= 11){
                // Cyan's lower positions take steps off blue: position 1 is rgb(0, 255, 255 -
                // 20s).
                c = Color.rgb(0,255
                        ,255 - (11-numberPos)*step*2);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,255 - c*step*2,255);
            }
        }
        else if (shade == PaintConstants.DARK_CYAN){
            if (numberPos <= 11){
                c =Color.rgb(0,139
                        ,139 - (11-numberPos)*step);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(0,139 - c*step,139);
            }
        }
        else if (shade == PaintConstants.YELLOW){
            if (numberPos <= 11){
                // Yellow's lower positions take one step per position off red; its higher
                // positions take steps off green.
                c = Color.rgb(255 - (11-numberPos)*step,255
                        ,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(255,255 - c*step,0);
            }
        }
        else if (shade == PaintConstants.ORANGE){
            if (numberPos <= 11){
                c = Color.rgb(255 - (11-numberPos)*step,165,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(255,165 - c*step,0);
            }
        }
        else if (shade == PaintConstants.ORANGE_RED){
            if (numberPos <= 11){
                c =Color.rgb(255,(11-numberPos)*step + 69,0);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(255 - c*step,69,0);
            }
        }
        else if (shade == PaintConstants.PINK){
            if (numberPos <= 11){
                // Pink's lower positions move green by half a step each; integer division rounds
                // an odd product down.
                c =Color.rgb(255,(11-numberPos)*step/2
                        + 192,203);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(255,192 - c*step
                        ,203);
            }
        }
        else if (shade == PaintConstants.DEEP_PINK){
            if (numberPos <= 11){
                c =Color.rgb(255,(11-numberPos)*step*2
                        + 20,147);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(255 - c*step
                        ,20,147);
            }
        }
        else if (shade == PaintConstants.PURPLE){
            if (numberPos <= 11){
                c =Color.rgb((11-numberPos)*step + 160
                        ,32,140);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(160 - c*step
                        ,32,140);
            }
        }
        else if (shade == PaintConstants.LIGHT_GRAY){
            if (numberPos <= 11){
                // Light gray changes all three channels by a fixed 4 per position below 11 and by
                // step above it; dark gray does the reverse.
                c = Color.rgb((11-numberPos)*4 + 207
                        ,(11-numberPos)*4 + 207
                        ,(11-numberPos)*4 + 207);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(207 - c*step
                        ,207 - c*step
                        ,207 - c*step);
            }
        }
        else if (shade == PaintConstants.GRAY){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*4 + 130
                        ,(11-numberPos)*4 + 130
                        ,(11-numberPos)*4 + 130);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(130 - c*step
                        ,130 - c*step
                        ,130 - c*step);
            }
        }
        else if (shade == PaintConstants.DARK_GRAY){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*step + 54
                        ,(11-numberPos)*step + 54
                        ,(11-numberPos)*step + 54);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(54 - c*4
                        ,54 - c*4
                        ,54 - c*4);
            }
        }
        else if (shade == PaintConstants.PERU){
            if (numberPos <= 11){
                // Peru, saddle brown and sienna shift all channels by 4 per position below 11, but
                // darken them at different rates above it, such as blue by 6 here.
                c = Color.rgb((11-numberPos)*4 + 205
                        ,(11-numberPos)*4 + 133
                        ,(11-numberPos)*4 + 63);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(205 - c*step
                        ,133 - c*step
                        ,(63 - c*6));
            }
        }
        else if (shade == PaintConstants.SADDLE_BROWN){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*4 + 139
                        ,(11-numberPos)*4 + 69
                        ,(11-numberPos)*4 + 19);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(139 - c*step
                        ,69 - c*6
                        ,(19 - c*1));
            }
        }
        else if (shade == PaintConstants.WHEAT){
            if (numberPos <= 11){
                // Wheat and burlywood vary only blue below 11, by 5 and 2 per position
                // respectively.
                c = Color.rgb(245
                        ,222, (11-numberPos)*5 + 179);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(245
                        ,222 - c*step
                        ,179 - c*step);
            }
        }
        else if (shade == PaintConstants.BURLYWOOD){
            if (numberPos <= 11){
                c = Color.rgb(222
                        ,184,(11-numberPos)*2 + 135);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(222 - c*step
                        ,184 - c*step
                        ,(135 - c*step));
            }
        }
        else if (shade == PaintConstants.SIENNA){
            if (numberPos <= 11){
                c = Color.rgb((11-numberPos)*4 + 139
                        ,(11-numberPos)*4 + 90
                        ,(11-numberPos)*4 + 43);
            }
            else{
                c = numberPos - 11;
                c = Color.rgb(139 - c*step
                        ,90 - c*6
                        ,(43 - c*1));
            }
        }
        else{
            // Any unrecognised shade value gives white.
            c = Color.rgb(255,255,255);
        }
        // Key fields are joined by @. Shade S at position 3 gives S@3@ followed by the colour int,
        // which is negative because Color.rgb sets the alpha byte to 255.
        selectedKey = shade+"@"+numberPos+"@"+c;

        return c;
    }

    @Override
    public int getCount() {
        // One row per array element; only the length is used.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both just the position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.color_strip, null);

        TextView colorView=(TextView)rowView.findViewById(R.id.color);
        // position + 1 numbers rows from 1, matching colorFor's positions. This call also rewrites
        // selectedKey for the row being rendered.
        colorView.setBackgroundColor(colorFor(shade, position+1));
        colorView.setText(position + 1 + "");

        // Each row gets its own listener holding its position, so a click recomputes that row's
        // colour.
        colorView.setOnClickListener(new ColorClickListener(this, position));

        return rowView;
    }

}
