/*
 * Decodes photos into bitmaps small enough to edit and turns them upright. decodeScaledBitmap
 * reads a content URI, gets the rotation from the media store, shrinks by a sample size so both
 * sides approach a limit, then rotates. decodeSampledFile halves a file's size by powers of two
 * while it still covers a requested size. fixOrientation rotates a decoded bitmap by the file's
 * EXIF tag and returns a mutable ARGB_8888 copy. Every decode reads its source twice, first for
 * bounds only, then for pixels.
 */
package star.girlfriendphoto.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Static, so the last size seen by fixOrientation, taken before rotation, is shared by all
     * callers.
     */
    static int imageWidth,imageHeight;
    /**
     * Returns the ORIENTATION column in degrees, or -1 when the query does not give exactly one
     * row or getCount throws, as it does on a null cursor.
     */
    public static int getExifOrientation(Context context, Uri photoUri) {

        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
        try {
            if (cursor.getCount() != 1) {
                cursor.close();
                return -1;
            }
        }catch (Exception e)
        {
            return -1;
        }
        cursor.moveToFirst();
        int orientation = cursor.getInt(0);
        cursor.close();
        return orientation;


    }


    public static Bitmap decodeScaledBitmap(Context context, Uri uri,
                                            int MAX_WIDTH) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);

        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. The stream
        // cannot rewind, so it is closed and opened again for the real decode.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, o);
        in.close();

        // get orientation
        int rotate = getExifOrientation(context, uri);
        int width_tmp, height_tmp;
        // For 90 and 270, width and height are swapped so the limit applies to the upright image.
        if (rotate == 90 || rotate == 270) {
            width_tmp = o.outHeight;
            height_tmp = o.outWidth;
        } else {
            width_tmp = o.outWidth;
            height_tmp = o.outHeight;
        }

        int scale = 1;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap b;
        if (width_tmp > MAX_WIDTH || height_tmp > MAX_WIDTH) {
            // The truncated larger ratio. For 4000 by 3000 with MAX_WIDTH 1024, the ratios 3.9 and
            // 2.9 give 3; BitmapFactory rounds that down to 2, so the decode is 2000 by 1500.
            scale = (int) Math.max((float) width_tmp / MAX_WIDTH,
                    (float) height_tmp / MAX_WIDTH);

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            b = BitmapFactory.decodeStream(in, null, o2);
        } else {
            b = BitmapFactory.decodeStream(in);
        }
        in.close();

        // Skips both -1 (unknown) and 0. createBitmap returns a new, filtered bitmap turned by the
        // positive angle.
        if (rotate > 0) {
            Matrix m = new Matrix();
            m.postRotate(rotate);
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m,
                    true);
        }

        return b;
    }
    public static Bitmap decodeSampledFile(File imageFile, int reqHeight, int reqWidth) {
        Bitmap result = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int scale = 1;
            // Note the parameter order: height comes before width. For 4000 by 3000 with reqWidth
            // 1000 and reqHeight 800, scale goes 1 to 2, then stops because 3000 / 2 / 2 = 750 is
            // below 800, giving 2000 by 1500.
            while (options.outWidth / scale / 2 >= reqWidth && options.outHeight / scale / 2 >= reqHeight) {
                scale *= 2;
            }
            BitmapFactory.Options scaledOpt = new BitmapFactory.Options();
            scaledOpt.inSampleSize = scale;
            in = new FileInputStream(imageFile);
            result = BitmapFactory.decodeStream(in, null, scaledOpt);
            in.close();
        }
        catch (IOException e) {
        }
        // Null when reading the file fails.
        return result;
    }
    public static Bitmap fixOrientation(File imageFile, Bitmap image) {
        int rotationAngle = 0;
        Bitmap result = null;

        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath() );
            // A missing tag yields ORIENTATION_UNDEFINED, which matches no case and keeps the
            // angle at 0.
            int orientation = exif.getAttributeInt( ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED );

            switch ( orientation )
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    rotationAngle = 1;
                    break;
            }

            Matrix matrix = new Matrix();
            imageWidth = image.getWidth();
            imageHeight = image.getHeight();

            // Only 90, 180 and 270 pass this test. Both 0 and the 1 set for ORIENTATION_NORMAL
            // leave the bitmap as it is.
            if(rotationAngle > 1) {
                matrix.preRotate( rotationAngle );
                image = Bitmap.createBitmap( image, 0, 0, imageWidth, imageHeight, matrix, false );
            }
            // Returns a mutable ARGB_8888 copy in every successful case, rotated or not, so
            // callers can draw on it. Null is returned if the EXIF read throws.
            result = image.copy(Bitmap.Config.ARGB_8888, true);

        } catch (IOException e) {
        }
        return result;
    }
}
