/*
 * Helpers shared by the screen tests. solid makes a one-colour bitmap and writePicture compresses
 * a bitmap into a file, creating its folder and returning the same file. idle and idleFor run the
 * work posted to the main looper. MediaScanner is a content provider whose call answers a scan
 * request with the Uri of the named file; its other operations give nothing back.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** What the screen tests share: picture files and the main looper. */
final class TestSupport {
    /**
     * Only static helpers, so no instances.
     */
    private TestSupport() {
    }

    /**
     * eraseColor sets every pixel, alpha included, so solid(120, 90, Color.GRAY) gives an opaque
     * grey 120 by 90 bitmap.
     */
    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * The file needs a parent folder: for a bare name getParentFile is null and this throws. An
     * existing file is overwritten.
     */
    static File writePicture(File file, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /**
     * Runs only tasks already due; the looper clock stays where it is.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs the delayed tasks that fall due on the
     * way.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Robolectric has no media provider, and for an app that targets SDK 23 a camera intent with
     * a file Uri has the file scanned first: this one answers with the file's own Uri.
     */
    static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries, types and inserts give null, and deletes and updates report zero rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
