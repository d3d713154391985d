/*
 * Shares the current drawing as a photo through the Facebook share dialog. It stops with a toast
 * if the Facebook app package is absent. Otherwise it renders the board into boardBitmap at one
 * pixel per cell, scales that into the top-left square of canvasBitmap, and hands canvasBitmap to
 * the dialog.
 */
package us.cynodex.paint;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

class FacebookShareListener implements View.OnClickListener {
    final BoardView canvas;

    FacebookShareListener(BoardView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View v) {
        final PackageManager packageManager = canvas.activity.getPackageManager();
        if (!canvas.isPackageInstalled("com.facebook.katana", packageManager)) {
            Toast.makeText(canvas.activity, "You haven't installed Facebook app.", Toast.LENGTH_SHORT).show();
            return;
        }

        FacebookSdk.fullyInitialize();
        ShareDialog shareDialog = new ShareDialog(canvas.activity);

        // A new bitmap replaces boardBitmap on every click.
        canvas.boardBitmap = Bitmap.createBitmap(canvas.gridSize, canvas.gridSize, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < canvas.gridSize; i++) {
            for (int j = 0; j < canvas.gridSize; j++) {
                // A cell value of 0 is treated as empty and written as opaque white, so the photo
                // has no transparent pixels.
                if (canvas.board[i][j] == 0) {
                    // setPixel takes x first, so column j becomes x and row i becomes y.
                    canvas.boardBitmap.setPixel(j, i, Color.rgb(255, 255, 255));
                } else {
                    canvas.boardBitmap.setPixel(j, i, canvas.board[i][j]);
                }
            }
        }
        // Drawing goes into the view's existing canvasBitmap; anything outside the scaled square
        // keeps its previous contents.
        Canvas newCanvas = new Canvas(canvas.canvasBitmap);
        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        // With filtering off, scaled cells stay hard-edged blocks instead of blurring.
        scalePaint.setFilterBitmap(false);
        scalePaint.setDither(true);
        // With cellScale 40 the board becomes a 640 by 640 pixel square, the same 16-unit span the
        // board occupies on screen.
        int newSize = (int) (canvas.cellScale * 16.0f);
        newCanvas.drawBitmap(canvas.boardBitmap, new Rect(0, 0, canvas.gridSize, canvas.gridSize),
                new Rect(0, 0, newSize, newSize), scalePaint);
        SharePhoto photo = new SharePhoto.Builder().setBitmap(canvas.canvasBitmap).build();
        shareDialog.show(new SharePhotoContent.Builder().addPhoto(photo).build(), ShareDialog.Mode.AUTOMATIC);
    }
}
