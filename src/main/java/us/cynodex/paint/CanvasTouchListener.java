/*
 * Turns touches on the board view into edits of that view's shared fields. A press inside the
 * board area paints the cell under it with the selected colour, and a press below the board picks
 * a swatch colour. Drags keep painting cells, and a release may trigger one of three buttons along
 * the bottom. Positions are measured in cellScale units: the board runs from 0.5 to 16.5, swatch
 * rows are 2 units tall from 17, and buttons sit from 23.5 to 25. The press position kept in
 * touchX and touchY is read again on release and by the long-click listener.
 */
package us.cynodex.paint;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener {

    final BoardView canvas;

    CanvasTouchListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The raw action code, so multi-pointer actions match none of the branches below.
        canvas.action=event.getAction();
        if (canvas.action==MotionEvent.ACTION_DOWN){
            canvas.touchX =event.getX();
            canvas.touchY =event.getY();


            // The board square is 16 units wide with a half-unit margin; a press outside it falls
            // through to the swatch search.
            if (canvas.touchX>=canvas.cellScale*0.5
                    && canvas.touchX<=canvas.cellScale*16.5
                    && canvas.touchY>=canvas.cellScale*0.5
                    && canvas.touchY<=canvas.cellScale*16.5) {
                // The offset from the margin is scaled to gridSize cells. With cellScale 40 and
                // gridSize 32, x 340 gives (340 - 20) * 32 / 640 = 16.
                canvas.cellColumn =(int)((canvas.touchX -canvas.cellScale/2)*canvas.gridSize
                        /(canvas.cellScale*16.0f));
                canvas.cellRow =(int)((canvas.touchY -canvas.cellScale/2)*canvas.gridSize
                        /(canvas.cellScale*16.0f));
                canvas.board[canvas.cellRow][canvas.cellColumn] = canvas.selectedColor;
                canvas.invalidate();
                // Returning true consumes the press, so the view's own touch handling, including
                // long-click detection, does not see it.
                return true;
            }
            else {
                // Outside the board: pick a colour from the swatch rows (8 per row)
                for (int it=1;it<canvas.swatchPaints.length;it++){
                    if (canvas.touchX>= 0.5f*canvas.cellScale+(it-1)%8*2*canvas.cellScale
                            && canvas.touchX<= 2.5f*canvas.cellScale+(it-1)%8*2*canvas.cellScale
                            && canvas.touchY>= 17.0f*canvas.cellScale
                            +(it-1)/8*2*canvas.cellScale
                            && canvas.touchY<= 19.0f*canvas.cellScale
                            +(it-1)/8*2*canvas.cellScale){
                        Log.d("seeculp2",""+canvas.swatchPaints[it].getColor());
                        canvas.selectedColor = canvas.swatchPaints[it].getColor();
                        Log.d("seeculp2","222"+canvas.swatchPaints[it].getColor());
                        // numberPaint keeps the swatch's whole Paint, alongside its colour int in
                        // selectedColor.
                        canvas.numberPaint = canvas.swatchPaints[it];
                        Log.d("seeculp2","333"+canvas.swatchPaints[it].getColor());
                        canvas.invalidate();
                        // Neighbouring cells share an edge, so the lower index wins on it.
                        break;
                    }
                }
            }
            // False lets the view's own touch handling see swatch presses, which is how a long
            // press there reaches the palette long-click listener.
            return false;
        }
        else if (canvas.action== MotionEvent.ACTION_MOVE){
            // Moves reuse the press mapping to paint each cell the finger crosses, but never pick
            // swatches.
            canvas.moveX = event.getX();
            canvas.moveY = event.getY();

            if (canvas.moveX>=canvas.cellScale*0.5
                    && canvas.moveX<=canvas.cellScale*16.5
                    && canvas.moveY>=canvas.cellScale*0.5
                    && canvas.moveY<=canvas.cellScale*16.5) {
                canvas.cellColumn =(int)((canvas.moveX -canvas.cellScale/2)*canvas.gridSize
                        /(canvas.cellScale*16.0f));
                canvas.cellRow =(int)((canvas.moveY -canvas.cellScale/2)*canvas.gridSize
                        /(canvas.cellScale*16.0f));
                canvas.board[canvas.cellRow][canvas.cellColumn] = canvas.selectedColor;
                canvas.invalidate();
            }
            // Moves are consumed whether or not they land on the board.
            return true;
        }
        else if (canvas.action== MotionEvent.ACTION_UP){
            canvas.releaseX = event.getX();
            canvas.releaseY = event.getY();

            // Only the vertical travel between press and release is checked, in raw pixels rather
            // than cellScale units, so a tap may drift up to 25 px up or down.
            float deltaY = canvas.releaseY -canvas.touchY;
            if (deltaY < 0){
                deltaY = -deltaY;
            }
            // The button is chosen from the press position, not the release position. The 23.5 to
            // 25 band is split at 5.78 and 11.22 units into three buttons each about 5.3 units
            // wide.
            if (deltaY <= 25
                    && canvas.touchX >= 0.5f* canvas.cellScale
                    && canvas.touchX <= 5.78f* canvas.cellScale
                    && canvas.touchY >= 23.5f* canvas.cellScale
                    && canvas.touchY <= 25.0f* canvas.cellScale) {
                canvas.showSizeDialog();
                canvas.invalidate();
            }
            else if (deltaY <= 25
                    && canvas.touchX >= 5.78f* canvas.cellScale
                    && canvas.touchX <= 11.22f* canvas.cellScale
                    && canvas.touchY >= 23.5f* canvas.cellScale
                    && canvas.touchY <= 25.0f* canvas.cellScale) {
                canvas.confirmErase();
                canvas.invalidate();
            }
            else if (deltaY <= 25
                    && canvas.touchX >= 11.22f* canvas.cellScale
                    && canvas.touchX <= 16.5f* canvas.cellScale
                    && canvas.touchY >= 23.5f* canvas.cellScale
                    && canvas.touchY <= 25.0f* canvas.cellScale) {
                // Unlike the other two buttons, this one requests no redraw.
                canvas.showFileDialog();
            }
            return false;
        }
        // Any other action, such as a cancel or a second pointer, is left unhandled.
        return false;
    }

}
