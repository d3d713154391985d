/*
 * Draws and manages a pixel-art board on one Android view: a square grid of up to 25 by 25 colour
 * cells, a 24-swatch palette below it and three buttons below that. onSizeChanged has to run
 * before drawing or saving. It derives the layout unit cellScale from the view width, builds the
 * paints and restores custom swatch colours and shade numbers from SharedPreferences. It also
 * allocates the bitmap that saveImage writes into. The board array holds one ARGB colour per cell
 * and is shared by drawing, clearing and saving. The dialog helpers inflate layouts and hand this
 * view, and often the dialog itself, to separate listener classes.
 */
package us.cynodex.paint;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Drawing board: pixel grid, colour palette and the New / Erase / File buttons.
 */
public class BoardView extends View {

    // Screen
    int selectedColor;
    AdRequest adRequest;    
    boolean showNumbers;
    
    /**
     * Cell colours indexed [row][column] as ARGB ints; 0 marks an empty cell, drawn white and
     * saved as white. Sized 25 by 25 so any grid size up to 25 fits without reallocating; only the
     * top-left gridSize square is drawn or saved.
     */
    int[][] board;
    int[][] auxBoard;
    String[] labels;
    
    /**
     * Cells per side of the visible grid, 16 at start; it must stay between 1 and 25 to index
     * board and the palette-sized arrays.
     */
    int gridSize;
    /**
     * Pixel unit for the whole layout: view width divided by 17, giving 16 units of grid plus half
     * a unit of margin on each side.
     */
    float cellScale;

    // Painting
    Bitmap boardBitmap;
    /**
     * Output image of cellScale*16 pixels square, reallocated on each size change and reused by
     * every save.
     */
    Bitmap canvasBitmap;
    Bitmap rubberBitmap;
    Paint redPaint;
    Paint darkRedPaint;
    Paint bluePaint;
    Paint navyPaint;
    Paint greenPaint;
    Paint darkGreenPaint;
    Paint cyanPaint;
    Paint darkCyanPaint;
    Paint yellowPaint;
    Paint orangePaint;
    Paint orangeRedPaint;
    Paint pinkPaint;
    Paint deepPinkPaint;
    Paint purplePaint;
    Paint lightGrayPaint;
    Paint grayPaint;
    Paint darkGrayPaint;
    Paint peruPaint;
    Paint saddleBrownPaint;
    Paint wheatPaint;
    Paint burlywoodPaint;
    Paint siennaPaint;

    Paint backgroundPaint;
    Paint gridPaint;
    Paint fileTextPaint;
    Paint borderPaint;
    Paint blackPaint;
    Paint newTextPaint;
    Paint eraseTextPaint;
    Paint newButtonPaint;
    Paint numberPaint;
    Paint shadeNumberPaint;
  
    Paint selectedStrokePaint;
    Paint whiteStrokePaint;
    Paint blackSelectPaint;
    Paint blackStrokePaint;
    /**
     * Palette paints at indices 1 to 24; index 0 stays null and every loop over it starts at 1.
     */
    Paint[] swatchPaints;
    Paint cellPaint;
    /**
     * Shade number shown on each swatch, indexed like swatchPaints; starts at 11 and may be
     * replaced from preferences.
     */
    int[] swatchCounts;
   
    // White cell background, also the first palette swatch
    Paint whitePaint;
    
    // Context
    paint8bit activity;
  
    // Dimensions
    float widthPx;
    float heightPx;
    /**
     * A tenth of the view height; used for the background rectangle and as the divisor when
     * scaling text width.
     */
    float heightUnit;
    /**
     * Offsets from a box's top edge that centre text vertically: the first for the 1.5-unit-high
     * buttons, the second for the 2-unit swatches.
     */
    float buttonTextBaseline;
    float numberBaseline;
    
    // Input
    View.OnTouchListener touchListener;
    View.OnLongClickListener longClickListener;
    
    float touchX;
    float touchY;
    float releaseX;
    float releaseY;
    int cellRow;
    int cellColumn;
    int paletteSource;
    int shadeIndex;
    TextView[] scoreViews;
    
    /**
     * Next suffix tried for Image_N.png; it only grows, and it lives only as long as this view, so
     * a new view restarts at 1 and steps past existing files.
     */
    int fileCounter = 1;
    String lastFileName;
    
    TextView titleView;
    TextView showNumberView;
    
    boolean touching;
    float moveX;
    float moveY;

    int action;
    boolean flag;
    
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * The context must be the paint8bit activity, because it is cast to that type and hosts every
     * dialog and toast. The guide dialog opens here whenever the GUIDE_SHOWN preference is still
     * false.
     */
    public BoardView(Context context, SharedPreferences prefs) {
        super(context);
        // Every per-index array is 25 long, matching the largest grid and the 25 choices wired up
        // in showSizeDialog.
        this.board = new int[25][25];
        this.auxBoard = new int[25][25];
        this.labels = new String[25];
        this.scoreViews = new TextView[25];

       
        // Painting
        this.redPaint = new Paint();
        this.darkRedPaint = new Paint();
        this.bluePaint = new Paint();
        this.navyPaint = new Paint();
        this.greenPaint = new Paint();
        this.darkGreenPaint = new Paint();
        this.cyanPaint = new Paint();
        this.darkCyanPaint = new Paint();
        this.yellowPaint = new Paint();
        this.orangePaint = new Paint();
        this.orangeRedPaint = new Paint();
        this.pinkPaint = new Paint();
        this.deepPinkPaint = new Paint();
        this.purplePaint = new Paint();
        this.lightGrayPaint = new Paint();
        this.grayPaint = new Paint();
        this.darkGrayPaint = new Paint();
        this.peruPaint = new Paint();
        this.saddleBrownPaint = new Paint();
        this.wheatPaint = new Paint();
        this.burlywoodPaint = new Paint();
        this.siennaPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.whitePaint = new Paint();
        this.newTextPaint = new Paint();
        this.eraseTextPaint = new Paint();
        this.fileTextPaint = new Paint();
        this.borderPaint = new Paint();
        this.blackPaint = new Paint();
        this.newButtonPaint = new Paint();
        this.blackSelectPaint = new Paint();
        this.selectedStrokePaint = new Paint();
        this.whiteStrokePaint = new Paint();
        this.gridPaint = new Paint();
        this.blackStrokePaint = new Paint();
        this.swatchPaints = new Paint[25];
        this.swatchCounts = new int[25];
        this.shadeNumberPaint = new Paint();
        this.numberPaint = new Paint();
        this.cellPaint = new Paint();
        
        // Throws ClassCastException if the view is created with any other kind of Context.
        this.activity = (paint8bit) context;
        
        this.prefs = prefs;
        prefsEditor = prefs.edit();
        gridSize=16;
        // Black is selected at start; onDraw outlines every swatch whose colour equals this value.
        selectedColor = Color.rgb(0, 0, 0);
        
        adRequest = new AdRequest.Builder().build();
        
       // show intro
        if (!prefs.getBoolean(PaintConstants.GUIDE_SHOWN, false)) {
            showGuideDialog();
        }
        
        // Cached copy of the shade-number setting used by onDraw; showFileDialog reads the
        // preference again before labelling its toggle.
        showNumbers = prefs.getBoolean(PaintConstants.SHOW_NUMBERS, false);
        // Both listeners are built once and kept in fields; the constructor itself does not attach
        // them to the view.
        touchListener = new CanvasTouchListener(this);
        longClickListener = new PaletteLongClickListener(this);
    }
    
    /**
     * Registers an already written file with the gallery by its absolute path, through the media
     * scanner: the media store refuses a path (_data) handed to insert from Android 14 on.
     */
    public static void addToMediaStore(String path, Context context) {
        // The scan is asynchronous and no completion callback is passed, so the gallery entry may
        // appear only after this method returns.
        MediaScannerConnection.scanFile(context, new String[] {path}, new String[] {"image/jpeg"}, null);
    }
    
    /**
     * Returns true when the package manager finds the named package and false on
     * NameNotFoundException; any other exception propagates to the caller.
     */
    boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * Tries the store app's market URI first; if no activity can handle it, it opens the store's
     * web page instead, and an ActivityNotFoundException from that second start propagates.
     */
    final void openPlayStore() {
        try {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.guardian.rpg")));
        }
        catch(ActivityNotFoundException anfe) {
        	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.guardian.rpg")));
        }
    }
    
    /**
     * Builds the File menu from R.layout.file: load, save, save to gallery, share, more and a
     * shade-number toggle, each wired to its own listener class that receives this view.
     */
    public void showFileDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.file, null);
        dialogBuilder.setView(dialogView);

        TextView loadTextView = (TextView) dialogView.findViewById(R.id.load);
        TextView saveTextView = (TextView) dialogView.findViewById(R.id.save);
        TextView saveToGallery = (TextView) dialogView.findViewById(R.id.savetogallery);
        TextView fbView = (TextView) dialogView.findViewById(R.id.share_facebook);
        TextView moreTextView = (TextView) dialogView.findViewById(R.id.more);

        showNumberView = (TextView) dialogView.findViewById(R.id.show_number);
        TextView removeAdView = (TextView) dialogView.findViewById(R.id.remove_ad);
        
        removeAdView.setVisibility(View.GONE);

        // Read from preferences at open time, so the toggle label matches the stored value rather
        // than the cached field.
        showNumbers = prefs.getBoolean(PaintConstants.SHOW_NUMBERS, false);
        if (showNumbers) {
            showNumberView.setText("Hide shade number");
        } else {
            showNumberView.setText("Show shade number");
        }
        showNumberView.setOnClickListener(new ShadeNumberToggleListener(this));

        dialogBuilder.setPositiveButton("Back",new RedrawDialogListener(this));
        
       
        // The dialog is created before the remaining listeners are attached because each of them
        // takes the dialog instance as an argument; the shade toggle and the share listener get
        // only this view.
        final AlertDialog dialog = dialogBuilder.create();
        removeAdView.setOnClickListener(new BuyClickListener(this, dialog));

        moreTextView.setOnClickListener(new MoreClickListener(this, dialog));
        if (prefs.getBoolean(ColorClickListener.ADS_REMOVED, false)) {
            removeAdView.setVisibility(View.GONE);
        }

       
        loadTextView.setOnClickListener(new LoadClickListener(this, dialog));

        saveTextView.setOnClickListener(new SaveClickListener(this, dialog));

        saveToGallery.setOnClickListener(new SaveToGalleryClickListener(this, dialog));

        fbView.setOnClickListener(new FacebookShareListener(this));
        dialog.show();
    }
    
    /**
     * Small dialog whose store row opens the store page through PlayStoreClickListener; Back goes
     * to CancelDialogListener, and the looked-up remove_ad view gets no listener here.
     */
    public void showMoreDialog(){
    	
    	 AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
         View dialogView = activity.getLayoutInflater().inflate(R.layout.more, null);
         dialogBuilder.setView(dialogView);

         LinearLayout storeView = (LinearLayout) dialogView.findViewById(R.id.to_playstore);
         TextView removeAdView = (TextView) dialogView.findViewById(R.id.remove_ad);
         dialogBuilder.setPositiveButton("Back",new CancelDialogListener(this));
         
         final AlertDialog dialog = dialogBuilder.create();
         storeView.setOnClickListener(new PlayStoreClickListener(this));
       
         dialog.show();
    }
    
    /**
     * Show guide dialog until the user has confirmed it once
     */
    public void showGuideDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.palette_guide, null);
        dialogBuilder.setView(dialogView);
        TextView gotItView = (TextView) dialogView.findViewById(R.id.got_learn_shade);
        final AlertDialog dialog = dialogBuilder.create();
        // Only the got-it view carries a listener; the builder adds no buttons to this dialog.
        gotItView.setOnClickListener(new SavePrefListener(this, dialog));
        dialog.show();
    }   
    
    
    /**
     * Clear the board
     */
    public void clearBoard() {
        // Clears all 25 by 25 cells, not just the gridSize square, so a later switch to a larger
        // grid shows no earlier colours.
        for (int l = 0; l < 25; l++) {
            for (int c = 0; c < 25; c++) {
                board[l][c] = 0;
            }
        }
        // invalidate only schedules onDraw, so the cleared board appears on the next frame.
        invalidate();
    }
    
    /**
     * Alert dialog to select the board size
     */
    public void showSizeDialog() {
       
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.selectsize, null);
        dialogBuilder.setView(dialogView);
        // A new title view is built on each call and stored in titleView, replacing the previous
        // one.
        titleView = new TextView(activity);
        titleView.setText("Select a board size");
        titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        titleView.setPadding(10, 10, 10, 10);
        titleView.setTextColor(Color.RED);
        titleView.setTextSize(25F); 
        // Maps layout ids score1 to score25 onto indices 0 to 24; the same index j is passed to
        // SizeChoiceListener below.
        scoreViews[0] = (TextView) dialogView.findViewById(R.id.score1);
        scoreViews[1] = (TextView) dialogView.findViewById(R.id.score2);
        scoreViews[2] = (TextView) dialogView.findViewById(R.id.score3);
        scoreViews[3] = (TextView) dialogView.findViewById(R.id.score4);
        scoreViews[4] = (TextView) dialogView.findViewById(R.id.score5);
        scoreViews[5] = (TextView) dialogView.findViewById(R.id.score6);
        scoreViews[6] = (TextView) dialogView.findViewById(R.id.score7);
        scoreViews[7] = (TextView) dialogView.findViewById(R.id.score8);
        scoreViews[8] = (TextView) dialogView.findViewById(R.id.score9);
        scoreViews[9] = (TextView) dialogView.findViewById(R.id.score10);
        scoreViews[10] = (TextView) dialogView.findViewById(R.id.score11);
        scoreViews[11] = (TextView) dialogView.findViewById(R.id.score12);
        scoreViews[12] = (TextView) dialogView.findViewById(R.id.score13);
        scoreViews[13] = (TextView) dialogView.findViewById(R.id.score14);
        scoreViews[14] = (TextView) dialogView.findViewById(R.id.score15);
        scoreViews[15] = (TextView) dialogView.findViewById(R.id.score16);
        scoreViews[16] = (TextView) dialogView.findViewById(R.id.score17);
        scoreViews[17] = (TextView) dialogView.findViewById(R.id.score18);
        scoreViews[18] = (TextView) dialogView.findViewById(R.id.score19);
        scoreViews[19] = (TextView) dialogView.findViewById(R.id.score20);
        scoreViews[20] = (TextView) dialogView.findViewById(R.id.score21);
        scoreViews[21] = (TextView) dialogView.findViewById(R.id.score22);
        scoreViews[22] = (TextView) dialogView.findViewById(R.id.score23);
        scoreViews[23] = (TextView) dialogView.findViewById(R.id.score24);
        scoreViews[24] = (TextView) dialogView.findViewById(R.id.score25);
        
        dialogBuilder.setPositiveButton("Back", new DismissDialogListener(this));
        
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCustomTitle(titleView);
        // Each choice view gets its own listener holding its index and the dialog, which is why
        // the dialog is created before this loop.
        for (int j = 0; j < 25; j++) {
            scoreViews[j].setOnClickListener(new SizeChoiceListener(this, j, dialog));
        }
        dialog.show();
    }

    /**
     * Save the board as a PNG image and add it to the gallery
     */
    public void saveImage() {
        // Builds a gridSize-square bitmap with one pixel per cell, x being the column and y the
        // row, then scales it up onto canvasBitmap.
        boardBitmap = Bitmap.createBitmap(gridSize, gridSize, Bitmap.Config.ARGB_8888);
        for (int k = 0; k < gridSize; k++) {
            for (int c = 0; c < gridSize; c++) {
                // Empty cells hold 0, which is fully transparent, so they are written as opaque
                // white to leave no transparent holes in the image.
                if (board[k][c] == 0) {
                    boardBitmap.setPixel(c, k, Color.rgb(255, 255, 255));
                } else {
                    boardBitmap.setPixel(c, k, board[k][c]);
                }
            }
        }
        // canvasBitmap comes from onSizeChanged, so saving needs the view to have been laid out
        // first.
        Canvas imageCanvas = new Canvas(canvasBitmap);
        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        // With filtering off the scale-up is nearest-neighbour, which keeps hard pixel edges.
        // Example: with gridSize 16 and cellScale 60 the image is 960 pixels square and each cell
        // is a 60-pixel block. With gridSize 25 the same image gets blocks of 38 or 39 pixels.
        scalePaint.setFilterBitmap(false);
        scalePaint.setDither(true);
        imageCanvas.drawBitmap(boardBitmap, new Rect(0, 0, gridSize, gridSize),
                new Rect(0, 0, (int) (cellScale * 16), (int) (cellScale * 16)), scalePaint);

        // The folder 8-Bit Paint sits at the root of external storage and is created when absent;
        // if creation fails, opening the file below throws and the failure toast is shown.
        File externalStorage = Environment.getExternalStorageDirectory();
        String root = externalStorage.getAbsolutePath() + "/8-Bit Paint/";
        File folder = new File(root);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Probes names upward from the current fileCounter until a free one is found, so existing
        // images are never overwritten. Example: with Image_1.png and Image_2.png present and
        // fileCounter 1, the loop stops at Image_3.png and leaves fileCounter at 3.
        lastFileName = "Image" + "_" + fileCounter + ".png";
        File file = new File(root, lastFileName);
        while (file.exists()) {
            fileCounter++;
            lastFileName = "Image" + "_" + fileCounter + ".png";
            file = new File(root, lastFileName);
        }
        try (OutputStream fout = new FileOutputStream(file)) {
            // compress reports an encoding failure by returning false, not by throwing; raising an
            // IOException routes that case to the same catch block.
            if (!canvasBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)) {
                throw new IOException("PNG not written");
            }
            fout.flush();
            fout.close();
            // The gallery entry and the toast come only after the stream is written and closed.
            // Any exception skips them and tells the user the image was not saved.
            BoardView.addToMediaStore(file.getAbsolutePath(), activity);
            Toast.makeText(activity,"Image saved to Gallery", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity,"The image was not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Alertdialog to confirm erasing the board
     */
    public void confirmErase() {
        // Nothing changes until a button is chosen: Yes clears through ClearBoardDialogListener,
        // No goes to QuietDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to erase the whole board?");
        builder.setNegativeButton("No", new QuietDialogListener(this));
        builder.setPositiveButton("Yes", new ClearBoardDialogListener(this));
        builder.show();
    }

    /**
     * Main method called everytime BoardView gets invalidate()
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // cellScale*17 is the view width and heightUnit*10 its height, so this fills the whole
        // view.
        canvas.drawRect(0, 0, cellScale * 17, heightUnit * 10, backgroundPaint); // background
         
        // Cell side is cellScale*16/gridSize and the grid starts half a unit in. Example: a
        // 1020-pixel width gives cellScale 60; with gridSize 16 each cell is 60 px and column 3
        // spans x 210 to 270, while gridSize 20 gives 48-px cells. This white pass is needed
        // because empty cells hold transparent 0. It paints with the swatch-1 paint, so a stored
        // custom colour for swatch 1 changes the empty-cell colour too.
        for (int k = 0; k < gridSize; k++) {
            for (int c = 0; c < gridSize; c++) {
            	canvas.drawRect(cellScale/2 + (c)*((cellScale*16)/gridSize),cellScale/2 + (k)*((cellScale*16)/gridSize), cellScale/2 + (c+1)*((cellScale*16)/gridSize), cellScale/2 + (k+1)* ((cellScale*16)/gridSize), whitePaint); 
            }
        }
        
        for (int k = 0; k < gridSize; k++) { // draw cell colours
            for (int c = 0; c < gridSize; c++) {
            	// One shared paint is recoloured per cell; an empty cell's colour 0 draws nothing
            	// visible, leaving the white base.
            	cellPaint.setColor(board[k][c]);
             	Log.d("readcheckc", "" +numberPaint.getColor());
            	canvas.drawRect(cellScale/2 + (c)*((cellScale*16)/gridSize),cellScale/2 + (k)*((cellScale*16)/gridSize), cellScale/2 + (c+1)*((cellScale*16)/gridSize), cellScale/2 + (k+1)* ((cellScale*16)/gridSize), cellPaint); 
            }
        }
        
        // Grid lines are stroked in a last pass so no cell colour covers them.
        for (int k = 0; k < gridSize; k++) {
            for (int c = 0; c < gridSize; c++) {        	
            	canvas.drawRect(cellScale/2 + (c)*((cellScale*16)/gridSize),cellScale/2 + (k)*((cellScale*16)/gridSize), cellScale/2 + (c+1)*((cellScale*16)/gridSize), cellScale/2 + (k+1)* ((cellScale*16)/gridSize), gridPaint); 
            }
        }
        
        // Places 24 swatches in 3 rows of 8, each 2 units square, with the first row starting at y
        // = 17 units. Index i sits in column (i-1)%8 and row (i-1)/8. Example: i = 10 is column 1,
        // row 1, spanning x 2.5 to 4.5 and y 19 to 21 units.
        for(int i=1; i < swatchPaints.length; i++ ) {
        	canvas.drawRect(0.5f * cellScale + ((i-1) % 8)*2 * cellScale, 17.0f  * cellScale + ((i-1)/8)*2*cellScale, 2.5f * cellScale + ((i-1) % 8)*2 * cellScale,19.0f * cellScale + ((i-1)/8)*2*cellScale, swatchPaints[i]);
        	Log.d("readfincolorf", "" +i + swatchPaints[i]+ " c = "+swatchPaints[i].getColor());
        	// The rubber icon goes on the swatch whose index equals PaintConstants.WHITE, centred
        	// horizontally and placed half a unit below the swatch's top.
        	if (i == PaintConstants.WHITE){
        		canvas.drawBitmap(rubberBitmap, (0.5f * cellScale + ((i-1) % 8)*2 * cellScale )+ cellScale -rubberBitmap.getWidth()/2, 17.0f * cellScale + ((i-1)/8)*2*cellScale + cellScale/2, null);
        	}
        	// Shade numbers appear only when the setting is on and only for indices above
        	// PaintConstants.BLACK, centred in the swatch through numberBaseline.
        	if(i > PaintConstants.BLACK){
        		if(showNumbers) canvas.drawText(""+swatchCounts[i], 0.5f * cellScale + ((i-1) % 8)*2 * cellScale + 1.0f * cellScale, 17.0f * cellScale + ((i-1)/8)*2*cellScale + numberBaseline, shadeNumberPaint); 
        	}
       	
        }
        
        // A separate pass so outlines sit on top of every swatch. Every swatch whose colour equals
        // selectedColor is outlined, so two swatches sharing a colour are both marked, and a
        // colour matching none leaves no outline.
        for(int i=1; i < swatchPaints.length; i++ ) {        	
        	if(selectedColor == swatchPaints[i].getColor()){        		
        		// Index 1 gets a black outline because a white one would not show against it; all
        		// others get the white outline.
        		if(i !=1){
        			canvas.drawRect(0.5f * cellScale + ((i-1) % 8)*2 * cellScale, 17.0f  * cellScale + ((i-1)/8)*2*cellScale, 2.5f * cellScale + ((i-1) % 8)*2 * cellScale,19.0f * cellScale + ((i-1)/8)*2*cellScale, selectedStrokePaint);
        		}
        		else
        		{
        			canvas.drawRect(0.5f * cellScale + ((i-1) % 8)*2 * cellScale, 17.0f  * cellScale + ((i-1)/8)*2*cellScale, 2.5f * cellScale + ((i-1) % 8)*2 * cellScale,19.0f * cellScale + ((i-1)/8)*2*cellScale, blackSelectPaint);
        		}
        	}
        }
        
        
        // Black frame around the 16-unit grid area, drawn after the cells so it sits over their
        // outer edges.
        canvas.drawRect(0.5f * cellScale, 0.5f * cellScale, 16.5f * cellScale, 16.5f * cellScale, borderPaint);
        // Three buttons 1.5 units high at y 23.5 to 25: New on the left, File on the right, then
        // Erase in the middle. Erase's edges at 5.78 and 11.22 overlap its neighbours slightly
        // and, being drawn last, cover the joins. File and Erase reuse swatch paints 17 and 19.
        canvas.drawRoundRect(new RectF(0.5f * cellScale ,23.5f * cellScale,5.83f * cellScale, 25 * cellScale), 0, 0, newButtonPaint);
        canvas.drawRoundRect(new RectF(11.17f * cellScale, 23.5f * cellScale, 16.5f * cellScale, 25 * cellScale), 0, 0, lightGrayPaint);
        canvas.drawRoundRect(new RectF(5.78f * cellScale, 23.5f * cellScale, 11.22f * cellScale, 25 * cellScale), 0, 0, darkGrayPaint);
        // Labels are centre-aligned on approximately each button's midpoint and vertically centred
        // by buttonTextBaseline.
        canvas.drawText("New", 3.14f * cellScale, 23.5f * cellScale + buttonTextBaseline, newTextPaint);
        canvas.drawText("Erase", 8.5f * cellScale, 23.5f * cellScale + buttonTextBaseline, eraseTextPaint);
        canvas.drawText("File", 13.86f * cellScale, 23.5f * cellScale + buttonTextBaseline, fileTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every size-dependent object is rebuilt here, so a resize resets paints, palette colours
        // and canvasBitmap and then reloads custom swatches from preferences.
        heightPx = h;
        widthPx = w;
        // Height plays no part in cellScale; the buttons end 25 units down, so a view shorter than
        // 25/17 of its width clips them.
        cellScale = w/17.0f;
        heightUnit = h/10.0f;
        super.onSizeChanged(w, h, oldw, oldh);
        // Reallocated on every size change, so an image saved afterwards has the new size.
        canvasBitmap = Bitmap.createBitmap((int) (cellScale * 16), (int) (cellScale * 16), Bitmap.Config.ARGB_8888);
        gridPaint.setColor(getResources().getColor(R.color.black));
        gridPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        gridPaint.setStyle(Paint.Style.STROKE);
        // The int cast truncates before dividing, giving whole-pixel widths: cellScale 60 gives
        // 60/25 = 2, and anything below 25 gives 0, which Android draws as a one-pixel hairline.
        gridPaint.setStrokeWidth((int) (cellScale)/25);
   
        blackStrokePaint.setColor(getResources().getColor(R.color.black));
        blackStrokePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        blackStrokePaint.setStyle(Paint.Style.STROKE);
        blackStrokePaint.setStrokeWidth(cellScale/8.0f);
        
        // White outline for a selected swatch; blackSelectPaint below is the same outline in
        // black, used for swatch 1.
        selectedStrokePaint.setColor(getResources().getColor(R.color.white));
        selectedStrokePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        selectedStrokePaint.setStrokeWidth(cellScale/8.0f);
        
        blackSelectPaint.setColor(getResources().getColor(R.color.black));
        blackSelectPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        blackSelectPaint.setStyle(Paint.Style.STROKE);
        blackSelectPaint.setStrokeWidth(cellScale/8.0f);
        
        backgroundPaint.setColor(getResources().getColor(R.color.firebrick));
        backgroundPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        
        whitePaint.setColor(Color.rgb(255, 255, 255));
        whitePaint.setTextSize(cellScale * 0.75f);
        // Text width is scaled by cellScale/heightUnit, so glyphs widen as the view gets wider
        // relative to its height.
        whitePaint.setTextScaleX(cellScale / heightUnit);
        whitePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        borderPaint.setColor(getResources().getColor(R.color.black));
        borderPaint.setTextSize(cellScale * 0.75f);
        borderPaint.setTextScaleX(cellScale / heightUnit);
        borderPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        borderPaint.setStyle(Paint.Style.STROKE);
        // Fixed 8-pixel stroke, independent of cellScale.
        borderPaint.setStrokeWidth(8);
        
        whiteStrokePaint.setColor(getResources().getColor(R.color.white));
        whiteStrokePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStrokeWidth(4);
        
        blackPaint.setColor(Color.rgb(0, 0, 0));
        blackPaint.setTextSize(cellScale * 0.75f);
        blackPaint.setTextScaleX(cellScale / heightUnit);
        blackPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        newTextPaint.setColor(getResources().getColor(R.color.firebrick));
        newTextPaint.setTextSize(cellScale * 1.0f);
        // Button labels use 2.9 times the common width factor.
        newTextPaint.setTextScaleX(2.9f * (cellScale / heightUnit));
        newTextPaint.setTextAlign(Paint.Align.CENTER);
        newTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        
        eraseTextPaint.setColor(getResources().getColor(R.color.blue));
        eraseTextPaint.setTextSize(cellScale * 1.0f);
        eraseTextPaint.setTextScaleX(2.9f * (cellScale / heightUnit));
        eraseTextPaint.setTextAlign(Paint.Align.CENTER);
        eraseTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        
        fileTextPaint.setColor(getResources().getColor(R.color.saddlebrown));
        fileTextPaint.setTextSize(cellScale * 1.0f);
        fileTextPaint.setTextScaleX(2.9f * (cellScale / heightUnit));
        fileTextPaint.setTextAlign(Paint.Align.CENTER);
        fileTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        
        numberPaint.setColor(getResources().getColor(R.color.white));
        numberPaint.setTextSize(cellScale * 0.35f);
        numberPaint.setTextScaleX(cellScale / heightUnit);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        
        shadeNumberPaint.setColor(getResources().getColor(R.color.white));
        shadeNumberPaint.setTextSize(cellScale * 0.5f);
        shadeNumberPaint.setTextScaleX(2.9f * (cellScale / heightUnit));
        shadeNumberPaint.setTextAlign(Paint.Align.CENTER);
        shadeNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));


        // Default palette colours, reapplied on each size change before preference overrides are
        // read.
        redPaint.setColor(Color.rgb(255, 0, 0));
        darkRedPaint.setColor(Color.rgb(139, 0, 0));
        greenPaint.setColor(Color.rgb(0, 255, 0));
        darkGreenPaint.setColor(Color.rgb(0, 100, 0));
        bluePaint.setColor(Color.rgb(0, 0, 255));
        navyPaint.setColor(Color.rgb(0, 0, 128));
        cyanPaint.setColor(Color.rgb(0, 255, 255));
        darkCyanPaint.setColor(Color.rgb(0, 139, 139));
        yellowPaint.setColor(Color.rgb(255, 255, 0));
        orangePaint.setColor(Color.rgb(255, 165, 0));
        orangeRedPaint.setColor(Color.rgb(255, 69, 0));
        pinkPaint.setColor(Color.rgb(255, 192, 203));
        deepPinkPaint.setColor(Color.rgb(255, 20, 147));
        purplePaint.setColor(Color.rgb(160, 32, 140));
        lightGrayPaint.setColor(Color.rgb(207, 207, 207));
        grayPaint.setColor(Color.rgb(130, 130, 130));
        darkGrayPaint.setColor(Color.rgb(54, 54, 54));
        peruPaint.setColor(Color.rgb(205, 133, 63));
        saddleBrownPaint.setColor(Color.rgb(139, 69, 19));
        wheatPaint.setColor(Color.rgb(245, 222, 179));
        burlywoodPaint.setColor(Color.rgb(222, 184, 135));
        siennaPaint.setColor(Color.rgb(139, 90, 43));
        
        // These are the same Paint objects as the named fields, so this order fixes the index that
        // onDraw and the preference keys use for each colour.
        swatchPaints[1] = whitePaint;
        swatchPaints[2] = blackPaint;
        swatchPaints[3] = redPaint;
        swatchPaints[4] = darkRedPaint;
        swatchPaints[5] = greenPaint;
        swatchPaints[6] = darkGreenPaint;
        swatchPaints[7] = bluePaint;
        swatchPaints[8] = navyPaint;
        swatchPaints[9] = cyanPaint;
        swatchPaints[10] = darkCyanPaint;
        swatchPaints[11] = yellowPaint;
        swatchPaints[12] = orangePaint;
        swatchPaints[13] = orangeRedPaint;
        swatchPaints[14] = pinkPaint;
        swatchPaints[15] = deepPinkPaint;
        swatchPaints[16] = purplePaint;
        swatchPaints[17] = lightGrayPaint;
        swatchPaints[18] = grayPaint;
        swatchPaints[19] = darkGrayPaint;
        swatchPaints[20] = peruPaint;
        swatchPaints[21] = saddleBrownPaint;
        swatchPaints[22] = wheatPaint;
        swatchPaints[23] = burlywoodPaint;
        swatchPaints[24] = siennaPaint;
                
        // Every swatch starts with shade number 11.
        for(int j=1; j < swatchCounts.length; j++ ){
        	swatchCounts[j] = 11;
        }
        
        // A swatch with a stored non-zero colour takes that colour and its stored shade number,
        // which is 0 if the shade key is absent. A stored 0 reads the same as no entry. Overrides
        // recolour the shared Paint objects, so changing swatch 17 or 19 also recolours the File
        // or Erase button.
        for(int j=1; j < 25; j++){       	
        	if(prefs.getInt(PaintConstants.SWATCH_COLOR + j, 0) !=0){
        		swatchPaints[j].setColor(prefs.getInt(PaintConstants.SWATCH_COLOR + j, 0));
        		swatchCounts[j] = (prefs.getInt(PaintConstants.SWATCH_SHADE + j, 0));
        	}
        }
        
       // computing baseline to draw text on center
        Paint.FontMetrics newMetrics = newTextPaint.getFontMetrics();
        Paint.FontMetrics numMetrics = shadeNumberPaint.getFontMetrics();
        buttonTextBaseline = cellScale * 1.5f / 2.0f - (newMetrics.ascent + newMetrics.descent) / 2.0f;
        numberBaseline = cellScale * 2.0f / 2.0f - (numMetrics.ascent + numMetrics.descent) / 2.0f;
        
        // The rubber icon is decoded and scaled again on every size change: half a unit wide, with
        // its height a fixed multiple of that width.
        rubberBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.rubber);
        rubberBitmap = Bitmap.createScaledBitmap(rubberBitmap, (int)(cellScale/2), (int)(cellScale/2*1.5940593f), true);
    }
    
   
    

	/**
	 * Sets numberPaint to the default colour of the palette entry whose PaintConstants value
	 * equals s. The values match the defaults in onSizeChanged, not any stored custom colour. An s
	 * matching no constant leaves numberPaint unchanged.
	 */
	public void setcolor(int s) {
		
		if(s==PaintConstants.WHITE) numberPaint.setColor(Color.rgb(255, 255, 255));
		if(s==PaintConstants.BLACK) numberPaint.setColor(Color.rgb(0, 0, 0));
		if(s==PaintConstants.RED) numberPaint.setColor(Color.rgb(255, 0, 0));
		if(s==PaintConstants.DARK_RED) numberPaint.setColor(Color.rgb(139, 0, 0));
		if(s==PaintConstants.GREEN) numberPaint.setColor(Color.rgb(0, 255, 0));
		if(s==PaintConstants.DARK_GREEN) numberPaint.setColor(Color.rgb(0, 100, 0));
		if(s==PaintConstants.BLUE) numberPaint.setColor(Color.rgb(0, 0, 255));
		if(s==PaintConstants.NAVY) numberPaint.setColor(Color.rgb(0, 0, 128));
		if(s==PaintConstants.CYAN) numberPaint.setColor(Color.rgb(0, 255, 255));
		if(s==PaintConstants.DARK_CYAN) numberPaint.setColor(Color.rgb(0, 139, 139));
		if(s==PaintConstants.YELLOW) numberPaint.setColor(Color.rgb(255, 255, 0));
		if(s==PaintConstants.ORANGE) numberPaint.setColor(Color.rgb(255, 165, 0));
        if(s==PaintConstants.ORANGE_RED) numberPaint.setColor(Color.rgb(255, 69, 0));
        if(s==PaintConstants.PINK) numberPaint.setColor(Color.rgb(255, 192, 203));
        if(s==PaintConstants.DEEP_PINK) numberPaint.setColor(Color.rgb(255, 20, 147));
        if(s==PaintConstants.PURPLE) numberPaint.setColor(Color.rgb(160, 32, 140));
        if(s==PaintConstants.LIGHT_GRAY) numberPaint.setColor(Color.rgb(207, 207, 207));
        if(s==PaintConstants.GRAY) numberPaint.setColor(Color.rgb(130, 130, 130));
        if(s==PaintConstants.DARK_GRAY) numberPaint.setColor(Color.rgb(54, 54, 54));
        if(s==PaintConstants.PERU) numberPaint.setColor(Color.rgb(205, 133, 63));
        if(s==PaintConstants.SADDLE_BROWN) numberPaint.setColor(Color.rgb(139, 69, 19));
        if(s==PaintConstants.WHEAT) numberPaint.setColor(Color.rgb(245, 222, 179));
        if(s==PaintConstants.BURLYWOOD) numberPaint.setColor(Color.rgb(222, 184, 135));
        if(s==PaintConstants.SIENNA) numberPaint.setColor(Color.rgb(139, 90, 43));		
	}
	
	
}
