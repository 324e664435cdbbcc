/*
 * Exercises MyCropActivity, which takes its input from static fields of Constants and writes its
 * output back to them. A gallery pick comes in through imageUri and textContent; a camera shot
 * comes in through tempFile plus the "isFromMain" and "camera" extras. The crop goes out through
 * originalBitmap and resultBitmap. Each picture is a real PNG or JPEG written to the app cache by
 * TestSupport, and native graphics mode lets it be decoded and measured. Because these fields are
 * static and outlive each test, setUp clears imageUri so every test starts with no picked picture.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import star.girlfriendphoto.helper.Constants;

/** The crop screen, opened from the gallery, the camera or the editor's replace-photo button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {
    private File dir;

    @Before
    public void setUp() {
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        Constants.imageUri = null;
    }

    /**
     * Writes a 200×100 green picture and points imageUri at it before the activity is built, so
     * the activity finds it while it is being set up.
     */
    private MyCropActivity openFromGallery(String textContent) throws Exception {
        Constants.textContent = textContent;
        Constants.imageUri = Uri.fromFile(TestSupport.writePicture(new File(dir, "picked.png"),
                TestSupport.solid(200, 100, Color.GREEN), Bitmap.CompressFormat.PNG));
        return Robolectric.buildActivity(MyCropActivity.class).setup().get();
    }

    /**
     * Sends a single-pointer event whose down time and event time are both now, with no meta
     * state.
     */
    private static void touch(CropImageView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the window's top-left corner 50 image pixels right and 20 down. */
    private static void dragTopLeftCorner(CropImageView view) {
        // The drag coordinates assume the bitmap is fitted whole and centred in the view. The
        // scale is the smaller of the two ratios, and left and top are the margins around it. For
        // example, in a 400×400 view a 200×100 image gets scale min(2, 4) = 2, left 0 and top (400
        // − 200) / 2 = 100.
        Bitmap image = view.getBitmap();
        float scale = Math.min((float) view.getWidth() / image.getWidth(), (float) view.getHeight() / image.getHeight());
        float left = (view.getWidth() - image.getWidth() * scale) / 2;
        float top = (view.getHeight() - image.getHeight() * scale) / 2;
        // Presses at the image's top-left corner, which is where the crop window's corner sits
        // when the window covers the whole picture.
        touch(view, MotionEvent.ACTION_DOWN, left, top);
        // Multiplying by scale turns 50 and 20 image pixels into view pixels, so the drag is 50 by
        // 20 in the bitmap.
        touch(view, MotionEvent.ACTION_MOVE, left + 50 * scale, top + 20 * scale);
        touch(view, MotionEvent.ACTION_UP, left + 50 * scale, top + 20 * scale);
    }

    @Test
    public void aGalleryPictureIsCroppedUnderTheDraggedWindowAndEdited() throws Exception {
        MyCropActivity crop = openFromGallery("main");
        CropImageView view = crop.findViewById(R.id.cropImageView);
        assertEquals(200, view.getBitmap().getWidth());
        assertEquals(100, view.getBitmap().getHeight());

        dragTopLeftCorner(view);
        crop.findViewById(R.id.Button_crop).performClick();
        // The crop is measured in image pixels: 200 − 50 = 150 wide and 100 − 20 = 80 high.
        assertEquals(150, Constants.originalBitmap.getWidth());
        assertEquals(80, Constants.originalBitmap.getHeight());
        // resultBitmap is filled as well, at the same cropped width.
        assertEquals(150, Constants.resultBitmap.getWidth());
        assertEquals(PhotoEditorActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aCameraPhotoShowsUprightByItsExifOrientation() throws Exception {
        // The camera path reads its picture from Constants.tempFile, not from imageUri.
        Constants.tempFile = TestSupport.writePicture(new File(dir, "tmp.jpg"),
                TestSupport.solid(200, 100, Color.BLUE), Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(Constants.tempFile.getPath());
        // Tags a 200×100 JPEG as rotated 90°. The 100×200 asserted below shows that the activity
        // applies the EXIF rotation while loading.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Both extras together select the camera branch in the crop screen.
        Intent camera = new Intent().putExtra("isFromMain", true).putExtra("camera", "cameraimage");
        MyCropActivity crop = Robolectric.buildActivity(MyCropActivity.class, camera).setup().get();
        Bitmap shown = ((CropImageView) crop.findViewById(R.id.cropImageView)).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    @Test
    public void largePicturesAreDecodedAtAWholeNumberSubsampleAndAMissingPhotoShowsNothing() throws Exception {
        // The gallery's limit is the screen height (470): 1000 / 470 truncates to 2.
        Constants.textContent = "main";
        // A 1000×500 picture: at the subsample of 2 from the comment above, its width decodes to
        // 500.
        Constants.imageUri = Uri.fromFile(TestSupport.writePicture(new File(dir, "big.png"),
                TestSupport.solid(1000, 500, Color.RED), Bitmap.CompressFormat.PNG));
        MyCropActivity gallery = Robolectric.buildActivity(MyCropActivity.class).setup().get();
        assertEquals(500, ((CropImageView) gallery.findViewById(R.id.cropImageView)).getBitmap().getWidth());

        // The camera's sample doubles while both halves stay at least the screen's size.
        Constants.imageUri = null;
        // At a sample of 2 this picture's halves are 1000×500, and 500 is still at least the 470
        // screen height. Doubling again would give 250 high, so the sample stays at 2 and the
        // width is 1000.
        Constants.tempFile = TestSupport.writePicture(new File(dir, "big.jpg"),
                TestSupport.solid(2000, 1000, Color.RED), Bitmap.CompressFormat.JPEG);
        Intent camera = new Intent().putExtra("isFromMain", true).putExtra("camera", "cameraimage");
        MyCropActivity photo = Robolectric.buildActivity(MyCropActivity.class, camera).setup().get();
        assertEquals(1000, ((CropImageView) photo.findViewById(R.id.cropImageView)).getBitmap().getWidth());

        // Points tempFile at a file that is never written, so decoding gives no bitmap and the
        // view stays empty.
        Constants.tempFile = new File(dir, "none.jpg");
        MyCropActivity missing = Robolectric.buildActivity(MyCropActivity.class, camera).setup().get();
        assertNull(((CropImageView) missing.findViewById(R.id.cropImageView)).getBitmap());
        // Rotating with no picture must not throw, and the view stays empty afterwards.
        missing.findViewById(R.id.Button_left).performClick();
        assertNull(((CropImageView) missing.findViewById(R.id.cropImageView)).getBitmap());
    }

    @Test
    public void rotatingTurnsThePictureAQuarter() throws Exception {
        MyCropActivity crop = openFromGallery("main");
        CropImageView view = crop.findViewById(R.id.cropImageView);
        // Left and right are opposite quarter turns, so the dimensions swap and then swap back.
        crop.findViewById(R.id.Button_left).performClick();
        assertEquals(100, view.getBitmap().getWidth());
        assertEquals(200, view.getBitmap().getHeight());
        crop.findViewById(R.id.Button_right).performClick();
        assertEquals(200, view.getBitmap().getWidth());
        assertEquals(100, view.getBitmap().getHeight());
    }

    @Test
    public void fromTheEditorTheCropIsReturned() throws Exception {
        // With textContent "gll" the crop screen hands its result back instead of starting the
        // editor.
        MyCropActivity crop = openFromGallery("gll");
        // Cleared so the assertion below proves the crop button wrote a new bitmap.
        Constants.originalBitmap = null;
        crop.findViewById(R.id.Button_crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // With no drag, the window covers the whole picture, so the full 200-pixel width comes
        // back.
        assertEquals(200, Constants.originalBitmap.getWidth());
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        // Checks the back button and the back key separately; each one must finish the screen
        // without starting another.
        MyCropActivity byButton = openFromGallery("main");
        byButton.findViewById(R.id.imgback).performClick();
        assertTrue(byButton.isFinishing());
        MyCropActivity byKey = openFromGallery("main");
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
        assertNull(shadowOf(byKey).getNextStartedActivity());
    }
}
