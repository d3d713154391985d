/*
 * Robolectric tests that launch the real paint8bit, drive it with touches, dialog buttons and
 * clicks, and check board cells, rendered pixels, preferences, started intents and toasts.
 * Positions are given in cell units and multiplied by the board view's cellScale, so they do not
 * depend on screen density. The layout assumed is a 16-unit square board starting at 0.5, swatches
 * in rows of eight from y 18, and a button row at y 24.25. Every helper idles the main looper
 * after it acts, so posted work such as dialogs has run before the asserts. Preferences persist
 * across launches within one test, which the restart tests rely on.
 */
package us.cynodex.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.Billing;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, driven on the launched paint8bit as a user drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintJobsTest {

    /**
     * Billing keeps its paid flag in a static field that outlives a test, so it is reset after
     * each one.
     */
    @After
    public void resetBilling() {
        Billing.setPaid(false);
    }

    private static paint8bit launch() {
        // setup runs create, start and resume, and idle then runs what they posted, such as the
        // guide dialog.
        paint8bit activity = Robolectric.buildActivity(paint8bit.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task due on the paused main looper; without this, posted work would still be
        // waiting when the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(BoardView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Units become pixels through cellScale, so if cellScale were 30, x 2 would land on pixel
        // 60; down time equals event time and metaState is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.cellScale, y * view.cellScale, 0);
        // dispatchTouchEvent goes through the listeners that onCreate attached, just as a real
        // touch would.
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** A tap at (x, y) in cell units. */
    private static void tap(BoardView view, float x, float y) {
        // DOWN and UP come with no clock advance in between, so the long-press timeout is never
        // reached.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void longPress(BoardView view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // Moves the clock past the long-press timeout, plus 100 ms, while the finger is down, so
        // the view's pending long-press check fires before the UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Centre of board column (or row) i in cell units. */
    private static float cellX(BoardView view, int i) {
        // Each cell is 16/gridSize units, and the same value serves rows because the board is
        // square and also starts at 0.5. With gridSize 16, i 3 gives 0.5 + 3.5 = 4.0; with
        // gridSize 8, i 7 gives 0.5 + 7.5 × 2 = 15.5.
        return 0.5f + (i + 0.5f) * 16f / view.gridSize;
    }

    /** Centre of swatch i (1..24) in cell units. */
    private static float swatchX(int i) {
        // Swatches are 2 units apart; swatch 3 sits at x 5.5, and swatch 9 wraps back to 1.5.
        return 1.5f + (i - 1) % 8 * 2;
    }

    private static float swatchY(int i) {
        // Integer division picks the row: swatches 1 to 8 at y 18, 9 to 16 at 20, and 17 to 24 at
        // 22.
        return 18f + (i - 1) / 8 * 2;
    }

    private static Bitmap screen(View view) {
        // NATIVE graphics mode makes this drawing real, so the bitmap's pixels are what the view
        // paints.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int pixel(BoardView view, float x, float y) {
        // The cast truncates, so a point reads the pixel that contains it.
        return screen(view).getPixel((int) (x * view.cellScale), (int) (y * view.cellScale));
    }

    private static AlertDialog openFile(BoardView view) {
        // The File button is at x 13.86 on the button row; the dialog returned is whichever opened
        // last.
        tap(view, 13.86f, 24.25f);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest dialog. */
    private static void answer(int which) {
        // which is an AlertDialog BUTTON_ constant, and getButton gives null when the dialog has
        // no such button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    private static void click(AlertDialog dialog, int id) {
        // findViewById on the dialog searches its custom layout for the item.
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void startShowsBoardSwatchesAndButtons() throws Exception {
        paint8bit activity = launch();
        BoardView view = activity.boardView;
        assertEquals(16, view.gridSize);
        Bitmap bitmap = screen(activity.getWindow().getDecorView());
        // Writes a screenshot to target/screen.png; no assertion reads it back.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A fresh board's cells hold 0 yet draw white.
        assertEquals(Color.WHITE, pixel(view, cellX(view, 3), cellX(view, 3)));
        for (int i = 1; i <= 24; i++) {
            // Sampled toward each swatch's lower left, clear of the top edge where a selected
            // swatch's outline is drawn.
            assertEquals(view.swatchPaints[i].getColor(), pixel(view, swatchX(i) - 0.6f, swatchY(i) + 0.6f));
        }
        assertEquals(Color.rgb(255, 0, 0), pixel(view, swatchX(3), swatchY(3)));
        assertEquals(Color.BLACK, pixel(view, 0.7f, 23.7f));
        assertEquals(Color.rgb(54, 54, 54), pixel(view, 6f, 23.7f));
        assertEquals(Color.rgb(207, 207, 207), pixel(view, 16.3f, 23.7f));
    }

    @Test
    public void guideShowsUntilConfirmedAndNeverAfter() {
        launch();
        launch();
        // Neither launch was confirmed, so each showed the guide: two dialogs in all.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming is remembered, so the third launch shows nothing new and the count stays 2.
        click(guide, R.id.got_learn_shade);
        assertFalse(guide.isShowing());
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void tapPaintsOneCellAndDragPaintsEveryCellPassed() {
        BoardView view = launch().boardView;
        // The painting colour starts as black on a fresh launch.
        int black = Color.BLACK;
        // Column 3, row 2 is stored in board[2][3]: the array is indexed row first.
        tap(view, cellX(view, 3), cellX(view, 2));
        assertEquals(black, view.board[2][3]);
        assertEquals(0, view.board[2][4]);

        // A drag along row 5 with one MOVE at each column centre from 1 to 4; cells 0 to 4 turn
        // black, and nothing spills into column 5 or row 6.
        touch(view, MotionEvent.ACTION_DOWN, cellX(view, 0), cellX(view, 5));
        for (int column = 1; column <= 4; column++) {
            touch(view, MotionEvent.ACTION_MOVE, cellX(view, column), cellX(view, 5));
        }
        touch(view, MotionEvent.ACTION_UP, cellX(view, 4), cellX(view, 5));
        for (int column = 0; column <= 4; column++) {
            assertEquals(black, view.board[5][column]);
        }
        assertEquals(0, view.board[5][5]);
        assertEquals(0, view.board[6][0]);
    }

    @Test
    public void tapOnSwatchSelectsAndOutlinesIt() {
        BoardView view = launch().boardView;
        int red = view.swatchPaints[3].getColor();
        // y 17.02 is just inside the top edge of the first swatch row. It shows red before
        // selection and the white outline after.
        assertEquals(red, pixel(view, swatchX(3), 17.02f));
        tap(view, swatchX(3), swatchY(3));
        assertEquals(red, view.selectedColor);
        assertEquals(Color.WHITE, pixel(view, swatchX(3), 17.02f));
        tap(view, cellX(view, 0), cellX(view, 0));
        assertEquals(red, view.board[0][0]);
    }

    @Test
    public void longPressSwatchPicksShadeThatLastsAcrossRestarts() {
        paint8bit activity = launch();
        longPress(activity.boardView, swatchX(3), swatchY(3));
        // Robolectric records the intent the long press started instead of opening the screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaletteActivity.class.getName(), started.getComponent().getClassName());

        // The palette is built from the very intent the board sent, so its extras reach it.
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class, started).setup().get();
        idle();
        ListView list = palette.findViewById(R.id.listview);
        assertEquals(21, list.getAdapter().getCount());
        // Child 2 is the third row, labelled 3, because rows are numbered from 1.
        TextView row = list.getChildAt(2).findViewById(R.id.color);
        assertEquals("3", row.getText().toString());
        row.performClick();
        assertTrue(palette.isFinishing());
        // The expected colour for swatch 3 at row 3, sent back as swatch@row@colour.
        int shade = ((ColorAdapter) list.getAdapter()).colorFor(3, 3);
        Intent result = shadowOf(palette).getResultIntent();
        assertEquals("3@3@" + shade, result.getStringExtra("COLOR"));

        // receiveResult finds the request code from the started intent and calls onActivityResult
        // with it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        BoardView view = activity.boardView;
        assertEquals(shade, view.swatchPaints[3].getColor());
        assertEquals(3, view.swatchCounts[3]);
        assertEquals(shade, view.selectedColor);

        // A new launch reads swatch 3 from preferences, while swatch 7 keeps its default blue.
        BoardView restarted = launch().boardView;
        assertEquals(shade, restarted.swatchPaints[3].getColor());
        assertEquals(3, restarted.swatchCounts[3]);
        assertEquals(Color.rgb(0, 0, 255), restarted.swatchPaints[7].getColor());
    }

    @Test
    public void longPressOnWhiteBlackOrBlankOpensNothing() {
        paint8bit activity = launch();
        longPress(activity.boardView, swatchX(1), swatchY(1));
        longPress(activity.boardView, swatchX(2), swatchY(2));
        // Swatches 1 and 2 are white and black; 8, 16.8 lies between the board's bottom edge at
        // 16.5 and the swatches.
        longPress(activity.boardView, 8f, 16.8f);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paletteKeepsChannelsInRangeWithBaseAtPosition11() {
        BoardView view = launch().boardView;
        // Built directly so colorFor can be checked for every swatch without opening the palette
        // screen.
        ColorAdapter adapter = new ColorAdapter(view.activity, view.activity, new int[PaintConstants.PALETTE_SIZE], 3, null);
        for (int shade = 1; shade <= 24; shade++) {
            // Row 11 gives the swatch's own colour, the base the other rows move from.
            assertEquals("shade " + shade, view.swatchPaints[shade].getColor(), adapter.colorFor(shade, 11));
            for (int position = 1; position <= PaintConstants.PALETTE_SIZE; position++) {
                int color = adapter.colorFor(shade, position);
                assertEquals(255, Color.alpha(color));
                if (position > 1) {
                    // A channel outside 0..255 spills into its neighbour: a jump far above one step.
                    int previous = adapter.colorFor(shade, position - 1);
                    String at = "shade " + shade + " position " + position;
                    // With COLOR_STEP at 5, neighbouring rows may differ by up to 10 per channel.
                    assertTrue(at, Math.abs(Color.red(color) - Color.red(previous)) <= 2 * PaintConstants.COLOR_STEP);
                    assertTrue(at, Math.abs(Color.green(color) - Color.green(previous)) <= 2 * PaintConstants.COLOR_STEP);
                    assertTrue(at, Math.abs(Color.blue(color) - Color.blue(previous)) <= 2 * PaintConstants.COLOR_STEP);
                }
            }
        }
    }

    @Test
    public void newSetsSizeAndClearsBoardWhileBackKeepsIt() {
        BoardView view = launch().boardView;
        tap(view, cellX(view, 1), cellX(view, 1));
        // x 3 on the button row is New, and its positive button closes without a choice, so both
        // the size and the painted cell stay.
        tap(view, 3f, 24.25f);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(16, view.gridSize);
        assertTrue(view.board[1][1] != 0);

        tap(view, 3f, 24.25f);
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // score5 carries index 4, which gives gridSize 5 and an emptied board.
        click(sizes, R.id.score5);
        assertFalse(sizes.isShowing());
        assertEquals(5, view.gridSize);
        assertEquals(0, view.board[1][1]);
    }

    @Test
    public void eraseAsksThenYesClearsAndNoKeeps() {
        BoardView view = launch().boardView;
        tap(view, cellX(view, 1), cellX(view, 1));
        // x 8.5 on the button row is Erase: No keeps the cell and Yes clears it.
        tap(view, 8.5f, 24.25f);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(view.board[1][1] != 0);
        tap(view, 8.5f, 24.25f);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, view.board[1][1]);
    }

    @Test
    public void backAsksBeforeLeaving() {
        paint8bit activity = launch();
        // A real back key down and up reaches onBackPressed; the direct call later takes the same
        // path.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileOpensMenuAndBackRedraws() {
        BoardView view = launch().boardView;
        AlertDialog file = openFile(view);
        assertTrue(file.isShowing());
        assertEquals("Save to gallery", ((TextView) file.findViewById(R.id.savetogallery)).getText().toString());
        assertEquals(View.GONE, file.findViewById(R.id.remove_ad).getVisibility());
        // Clears the redraw record so the check below sees only what the positive button causes.
        shadowOf(view).clearWasInvalidated();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.isShowing());
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void saveThenLoadAfterRestartPutsBoardBack() {
        BoardView view = launch().boardView;
        tap(view, 3f, 24.25f);
        // score8 gives an 8-cell grid, so cellX now steps 2 units a cell.
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.score8);
        tap(view, cellX(view, 7), cellX(view, 6));
        AlertDialog file = openFile(view);
        click(file, R.id.save);
        assertFalse(file.isShowing());

        // This launch shares the preferences, so the save is still there.
        BoardView restarted = launch().boardView;
        // Marks a cell outside the 8-cell square so the load can be seen clearing it.
        restarted.board[20][20] = Color.RED;
        click(openFile(restarted), R.id.load);
        assertEquals(8, restarted.gridSize);
        assertEquals(view.board[6][7], restarted.board[6][7]);
        assertTrue(restarted.board[6][7] != 0);
        assertEquals(0, restarted.board[20][20]);
    }

    @Test
    public void saveToGalleryWritesNextFreeImageAndAddsItToMediaStore() throws Exception {
        paint8bit activity = launch();
        BoardView view = activity.boardView;
        File folder = new File(Environment.getExternalStorageDirectory(), "8-Bit Paint");
        folder.mkdirs();
        // Image_1.png already exists, so the save has to choose Image_2.png.
        assertTrue(new File(folder, "Image_1.png").createNewFile());
        tap(view, cellX(view, 0), cellX(view, 0));
        AlertDialog file = openFile(view);
        click(file, R.id.savetogallery);
        assertFalse(file.isShowing());

        File image = new File(folder, "Image_2.png");
        byte[] png = Files.readAllBytes(image.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The image holds only the board, 16 units of cellScale pixels wide.
        assertEquals((int) (view.cellScale * 16), saved.getWidth());
        // The top-left pixel is the black cell 0,0; the top-right is an untouched white cell.
        assertEquals(Color.BLACK, saved.getPixel(1, 1));
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 2, 1));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(image.getAbsolutePath()));
        assertEquals("Image saved to Gallery", ShadowToast.getTextOfLatestToast());

        // A plain file where the folder should be: the write fails, and the user is told so.
        for (File old : folder.listFiles()) {
            assertTrue(old.delete());
        }
        // A plain file now takes the folder's name, so writing into it fails.
        assertTrue(folder.delete() && folder.createNewFile());
        click(openFile(view), R.id.savetogallery);
        assertEquals("The image was not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareNeedsFacebookAppThenHandsItTheBoard() {
        paint8bit activity = launch();
        BoardView view = activity.boardView;
        click(openFile(view), R.id.share_facebook);
        assertEquals("You haven't installed Facebook app.", ShadowToast.getTextOfLatestToast());
        // Without the package installed, only the toast appears and no activity starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registers the package with Robolectric's package manager so the app finds it installed.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        click(openFile(view), R.id.share_facebook);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", share.getPackage());
        // The share intent carries the board bitmap under EXTRA_STREAM.
        Bitmap image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals((int) (view.cellScale * 16), image.getWidth());
    }

    @Test
    public void moreOpensStorePage() {
        paint8bit activity = launch();
        AlertDialog file = openFile(activity.boardView);
        click(file, R.id.more);
        assertFalse(file.isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.to_playstore);
        // With no resolution checks, the market link starts as it is.
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void moreFallsBackToWebPageWithoutStoreApp() {
        paint8bit activity = launch();
        // checkActivities makes startActivity throw for intents nothing resolves, so the market
        // link fails and the https intent registered below is started instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.guardian.rpg"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(openFile(activity.boardView), R.id.more);
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.to_playstore);
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void shadeNumbersToggleAndStay() {
        BoardView view = launch().boardView;
        AlertDialog file = openFile(view);
        TextView toggle = file.findViewById(R.id.show_number);
        assertEquals("Show shade number", toggle.getText().toString());
        toggle.performClick();
        assertEquals("Hide shade number", toggle.getText().toString());
        // Closing the menu redraws the board with the numbers on.
        answer(AlertDialog.BUTTON_POSITIVE);
        Bitmap shown = screen(view);
        int whites = 0;
        // Scans swatch 3, centred at 5.5, 18 and trimmed 0.1 from each edge. It is red and
        // unselected, so any white there comes from its number.
        for (int x = (int) (4.6f * view.cellScale); x < 6.4f * view.cellScale; x++) {
            for (int y = (int) (17.1f * view.cellScale); y < 18.9f * view.cellScale; y++) {
                if (shown.getPixel(x, y) == Color.WHITE) {
                    whites++;
                }
            }
        }
        assertTrue("swatch 3 shows its number", whites > 0);
        assertEquals("Hide shade number", ((TextView) openFile(view).findViewById(R.id.show_number)).getText().toString());

        BoardView restarted = launch().boardView;
        assertTrue(restarted.showNumbers);
        // Clicking again turns the numbers off, and the next launch reads that back as false.
        click(openFile(restarted), R.id.show_number);
        assertFalse(launch().boardView.showNumbers);
    }

    @Test
    public void removeAdsRefusedByStoreUnlessPaid() {
        paint8bit activity = launch();
        // remove_ad is clicked though hidden, since performClick does not check visibility.
        click(openFile(activity.boardView), R.id.remove_ad);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        // The store answers unpaid, so the refusal alert shows with its neutral button and no flag
        // is stored.
        assertEquals("The purchase was not completed.", shadowOf(refusal).getMessage().toString());
        assertTrue(refusal.getButton(AlertDialog.BUTTON_NEUTRAL).isShown());
        assertFalse(activity.prefs.getBoolean(ColorClickListener.ADS_REMOVED, false));

        // Once paid, the flag is stored and the menu hides the item.
        Billing.setPaid(true);
        click(openFile(activity.boardView), R.id.remove_ad);
        assertTrue(activity.prefs.getBoolean(ColorClickListener.ADS_REMOVED, false));
        assertEquals(View.GONE, openFile(activity.boardView).findViewById(R.id.remove_ad).getVisibility());
    }

    @Test
    public void adRequestBuiltAtStartAndSetcolorMapsCodes() {
        BoardView view = launch().boardView;
        assertNotNull(view.adRequest);
        // setcolor sets numberPaint's colour from a colour code; PURPLE and SIENNA give the RGB
        // values asserted.
        view.setcolor(PaintConstants.PURPLE);
        assertEquals(Color.rgb(160, 32, 140), view.numberPaint.getColor());
        view.setcolor(PaintConstants.SIENNA);
        assertEquals(Color.rgb(139, 90, 43), view.numberPaint.getColor());
    }
}
