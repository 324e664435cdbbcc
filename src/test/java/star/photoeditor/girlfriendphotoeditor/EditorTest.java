/*
 * Runs PhotoEditorActivity on a 120×90 bitmap placed in Constants.originalBitmap before setup. It
 * drives the editor by clicking view ids and picking list positions, and after each action
 * TestSupport's idle or idleFor flushes the main looper. Stickers, girls and texts are read back
 * as the last child of the txt_stkr_rel overlay container. Results from the text editor, the
 * gallery and the crop screen are fed back with receiveResult, using the request the shadow
 * recorded, so the request codes asserted here must match the editor's own. Native graphics makes
 * pixels readable, which is how a filtered picture is told apart from the original.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static star.photoeditor.girlfriendphotoeditor.TestSupport.idle;
import static star.photoeditor.girlfriendphotoeditor.TestSupport.idleFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import star.girlfriendphoto.adapter.StickerAdapter;
import star.girlfriendphoto.helper.Constants;

/** The photo editor: filters, stickers, girls, frames, texts, the photo's transform, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private Bitmap photo;
    private PhotoEditorActivity editor;

    @Before
    public void setUp() {
        // An opaque mid-tone colour, so that any filter visibly changes the pixel at (5, 5).
        photo = TestSupport.solid(120, 90, Color.rgb(200, 120, 40));
        Constants.originalBitmap = photo;
        // Set before the activity is built, because that is the only way these tests give the
        // editor its photo.
        editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        idle();
    }

    private View view(int id) {
        return editor.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Fires the list's item-click listener directly, with no row view and the position reused as
     * the id.
     */
    private static void pick(int listId, Activity activity, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * Reads the bitmap the main ImageView is showing. The cast fails if its drawable is not a
     * BitmapDrawable.
     */
    private Bitmap shownPhoto() {
        return ((BitmapDrawable) ((ImageView) view(R.id.img)).getDrawable()).getBitmap();
    }

    /**
     * The overlay added most recently is the container's last child, because added views go at the
     * end.
     */
    private View lastOverlay() {
        android.view.ViewGroup overlay = (android.view.ViewGroup) view(R.id.txt_stkr_rel);
        return overlay.getChildAt(overlay.getChildCount() - 1);
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent event(int action, float... xy) {
        // Each pointer takes two values. With an odd number of values, integer division drops the
        // last one.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids run 0 to count − 1 and match their indices, which the pointer-down
            // action below relies on.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // After the coordinates come metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(View view) {
        // A press and release at (5, 5) in the view's own coordinates, which the overlay treats as
        // a tap.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 5, 5));
        idle();
    }

    private void applyFilter(RecyclerView filters, int position) {
        // Uses the RecyclerView child at the given index as the row for that position. This holds
        // only for rows laid out from the top, as rows 0 to 3 are here.
        filters.getChildAt(position).findViewById(R.id.filter_root).performClick();
        idle();
    }

    @Test
    public void aFilterReplacesThePictureAndNoneRestoresIt() {
        click(R.id.iveffects);
        assertEquals(View.VISIBLE, view(R.id.layout_filter).getVisibility());
        RecyclerView filters = (RecyclerView) view(R.id.filter_listView);
        // The filter list has 40 entries, and row 1 is labelled with the fairytale filter string.
        assertEquals(40, filters.getAdapter().getItemCount());
        TextView name = filters.getChildAt(1).findViewById(R.id.filter_thumb_name);
        assertEquals(editor.getString(R.string.filter_fairytale), name.getText().toString());

        applyFilter(filters, 1);
        // Applying a filter shows a progress dialog, which is gone after 1000 ms of looper time.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleFor(1000);
        assertFalse(progress.isShowing());
        assertNotEquals(photo.getPixel(5, 5), shownPhoto().getPixel(5, 5));
        // Only the applied row shows its selection mark; row 0 no longer shows one.
        assertEquals(View.VISIBLE, filters.getChildAt(1).findViewById(R.id.filter_thumb_selected).getVisibility());
        assertEquals(View.GONE, filters.getChildAt(0).findViewById(R.id.filter_thumb_selected).getVisibility());

        // Applying filter 1 again after filter 2 must give a picture that differs from filter 2's.
        applyFilter(filters, 2);
        idleFor(1000);
        int second = shownPhoto().getPixel(5, 5);
        applyFilter(filters, 1);
        idleFor(1000);
        assertNotEquals(second, shownPhoto().getPixel(5, 5));

        // Row 0 restores the very bitmap object first handed in, with no waiting needed.
        applyFilter(filters, 0);
        assertSame(photo, shownPhoto());
    }

    @Test
    public void aStickerLandsCentredAndTheBarsChangeItOnceSelected() {
        click(R.id.ivsticker);
        assertEquals(View.VISIBLE, view(R.id.llstickers).getVisibility());
        // The sticker panel lists three folders. Picking one opens the rlgv grid, and picking an
        // item in the grid closes it and adds the sticker.
        assertEquals(3, ((AdapterView<?>) view(R.id.hlvstickers)).getAdapter().getCount());
        pick(R.id.hlvstickers, editor, 0);
        assertEquals(View.VISIBLE, view(R.id.rlgv).getVisibility());
        pick(R.id.gvstk, editor, 1);
        assertEquals(View.GONE, view(R.id.rlgv).getVisibility());

        com.msl.stickermodule.StickerView sticker = (com.msl.stickermodule.StickerView) lastOverlay();
        View picture = view(R.id.llimg);
        // The sticker is centred when its translation plus half its size equals half the picture
        // area's size, within 1 pixel.
        assertEquals(picture.getWidth() / 2f, sticker.getTranslationX() + sticker.getWidth() / 2f, 1);
        assertEquals(picture.getHeight() / 2f, sticker.getTranslationY() + sticker.getHeight() / 2f, 1);

        // A tap selects the sticker: its border turns on and the alpha and hue bars appear.
        tap(sticker);
        assertTrue(sticker.getBorderVisibility());
        assertEquals(View.VISIBLE, view(R.id.seekbar_container).getVisibility());
        ((SeekBar) view(R.id.alpha_seekBar)).setProgress(100);
        ((SeekBar) view(R.id.hue_seekBar)).setProgress(90);
        // The bars' progress values are copied unchanged into the sticker's alpha and hue.
        assertEquals(100, sticker.getAlphaProg());
        assertEquals(90, sticker.getHueProg());

        // an empty folder gives an empty grid
        android.widget.GridView empty = new android.widget.GridView(editor);
        // An adapter given an empty list of names reports no items.
        empty.setAdapter(new StickerAdapter(editor, new ArrayList<String>(), "frames/"));
        assertEquals(0, empty.getCount());
    }

    @Test
    public void aGirlLandsAsASticker() {
        click(R.id.ivgirls);
        assertEquals(View.VISIBLE, view(R.id.rlgv).getVisibility());
        // The girls panel reuses the gvstk grid. Picking item 2 adds a sticker overlay that has a
        // drawable.
        assertEquals(3, ((AdapterView<?>) view(R.id.gvstk)).getAdapter().getCount());
        pick(R.id.gvstk, editor, 2);
        assertNotNull(((com.msl.stickermodule.StickerView) lastOverlay()).getDrawable());
    }

    @Test
    public void aFrameShowsOverThePhoto() {
        click(R.id.ivframes);
        assertEquals(View.VISIBLE, view(R.id.llframes).getVisibility());
        assertEquals(View.GONE, view(R.id.lloptions).getVisibility());
        pick(R.id.hlvframes, editor, 0);
        // Frame 0 is shown in ivframeimg as a 400-pixel-wide bitmap while the option bar is
        // hidden.
        assertEquals(400, ((BitmapDrawable) ((ImageView) view(R.id.ivframeimg)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theTextEditorsResultBecomesATextWhoseAlphaTheBarChanges() {
        click(R.id.ivtext);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The text button starts TextEditorActivity for a result with request code 100.
        assertEquals(100, request.requestCode);
        assertEquals(TextEditorActivity.class.getName(), request.intent.getComponent().getClassName());

        // Builds the result from the request's own extras plus text, colour and alpha, as the text
        // editor would return them.
        Bundle result = new Bundle(request.intent.getExtras());
        result.putString("text", "Hello\nyou");
        result.putInt("tColor", Color.RED);
        result.putInt("tAlpha", 100);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        idle();
        com.msl.textmodule.TextOverlayView text = (com.msl.textmodule.TextOverlayView) lastOverlay();
        assertEquals("Hello\nyou", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        // the text fills its box: far larger than a plain TextView's, each line unwrapped and inside
        assertTrue(text.getTextSize() > 4 * new TextView(editor).getTextSize());
        android.text.Layout layout = text.getLayout();
        // Two lines show that the newline is kept and that neither line wraps. The two checks
        // after it show the text fits inside the view.
        assertEquals(2, layout.getLineCount());
        assertTrue(layout.getHeight() <= text.getHeight());
        assertTrue(layout.getLineWidth(0) <= text.getWidth() && layout.getLineWidth(1) <= text.getWidth());

        tap(text);
        // Tapping the text opens the text-edit bar.
        assertEquals(View.VISIBLE, view(R.id.lay_textEdit).getVisibility());
        ((SeekBar) view(R.id.seekBar2)).setProgress(50);
        // With the bar at 50, the text colour's alpha becomes 127, about half of 255.
        assertEquals(127, Color.alpha(text.getCurrentTextColor()));

        // a cancelled re-edit leaves nothing pending: the next text is a new one
        editor.pendingTextEdit = true;
        // A cancelled result must clear pendingTextEdit, so the OK result that follows adds a new
        // overlay instead of editing the old one.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        assertNotSame(text, lastOverlay());
    }

    @Test
    public void aDragMovesThePhotoTwoFingersZoomAndRotateItAndTheLockToggles() {
        ImageView image = (ImageView) view(R.id.img);
        // Returning true shows the unlocked image consumes the touch.
        assertTrue(image.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        image.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30));
        image.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 40, 30));
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // A drag from (10, 10) to (40, 30) moves the photo's matrix by (30, 20).
        assertEquals(30, values[Matrix.MTRANS_X], 0.01);
        assertEquals(20, values[Matrix.MTRANS_Y], 0.01);

        // Fingers 100 px apart on a line, then 200 px apart at a right angle to it: twice the size,
        // a quarter turn.
        image.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // The second pointer's index, 1, is packed into the action's upper bits with
        // ACTION_POINTER_INDEX_SHIFT.
        image.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The fingers move from (100, 100) and (200, 100) to (150, 0) and (150, 200). Their
        // distance grows from 100 to 200, and the line between them turns 90°.
        image.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 0, 150, 200));
        image.getImageMatrix().getValues(values);
        // Scale 2 combined with a quarter turn leaves 0 on the diagonal and ±2 off it, so MSCALE_X
        // is 0 and MSKEW_X has a magnitude of 2.
        assertEquals(0, values[Matrix.MSCALE_X], 0.01);
        assertEquals(2, Math.abs(values[Matrix.MSKEW_X]), 0.01);

        // The lock state is read from a pixel of the lock button's background. While locked, the
        // image refuses touches.
        int unlocked = lockColor();
        click(R.id.ivlock);
        assertNotEquals(unlocked, lockColor());
        assertFalse(image.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        click(R.id.ivlock);
        assertEquals(unlocked, lockColor());
    }

    private int lockColor() {
        // The lock button's background must be a BitmapDrawable for this to work.
        return ((BitmapDrawable) view(R.id.ivlock).getBackground()).getBitmap().getPixel(2, 2);
    }

    @Test
    public void replacingThePhotoGoesThroughGalleryAndCrop() {
        // The main screen, always passed on the way here, sets the file the pick names.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The replace-photo button sets textContent to "gll", so the crop screen later returns to
        // the editor. It then opens the gallery pick with request code 1.
        click(R.id.ivaddimg);
        assertEquals("gll", Constants.textContent);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/3");
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked URI is stored in Constants.imageUri. Then the crop screen is started for a
        // result with request code 500.
        assertEquals(picked, Constants.imageUri);
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MyCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(500, crop.requestCode);

        Bitmap replacement = TestSupport.solid(50, 70, Color.CYAN);
        // The crop's output travels through Constants.originalBitmap, so the field is set before
        // the result arrives. The result intent itself can be null.
        Constants.originalBitmap = replacement;
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertSame(replacement, shownPhoto());
        // The engine filters the new photo.
        click(R.id.iveffects);
        // Filtering after the replacement works on the 50-pixel-wide new photo, not the first one.
        applyFilter((RecyclerView) view(R.id.filter_listView), 3);
        idleFor(1000);
        assertEquals(50, shownPhoto().getWidth());
    }

    @Test
    public void backAndOkCloseAnOpenPanelFirst() {
        click(R.id.iveffects);
        // Back closes the open filter panel and brings back the option bar, without leaving the
        // editor.
        editor.onBackPressed();
        assertEquals(View.GONE, view(R.id.layout_filter).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.lloptions).getVisibility());
        assertFalse(editor.isFinishing());

        click(R.id.ivsticker);
        // OK also closes an open panel first.
        click(R.id.btn_ok);
        assertEquals(View.GONE, view(R.id.llstickers).getVisibility());
        assertFalse(editor.isFinishing());

        // OK with no panel open stores a bitmap of flframe's size, not the photo's 120×90, in
        // originalBitmap. It then opens the share screen and finishes.
        click(R.id.btn_ok);
        View frame = view(R.id.flframe);
        assertEquals(frame.getWidth(), Constants.originalBitmap.getWidth());
        assertEquals(frame.getHeight(), Constants.originalBitmap.getHeight());
        assertEquals(SharePhotoActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backLeavesOnceNoPanelIsOpen() {
        click(R.id.ivgirls);
        // Back first closes the open girls grid; only a second back, with nothing open, finishes
        // the editor.
        click(R.id.btn_back);
        assertEquals(View.GONE, view(R.id.rlgv).getVisibility());
        assertFalse(editor.isFinishing());
        click(R.id.btn_back);
        assertTrue(editor.isFinishing());
    }
}
