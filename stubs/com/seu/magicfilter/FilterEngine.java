// Stand-in for MagicFilter's GL image engine (a GLSurfaceView renderer, not served by a
// registry): no GL at all; the chosen filter is a ColorMatrix the picture is drawn through.
package com.seu.magicfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.seu.magicfilter.utils.ImageSavedCallback;

import java.io.File;

public class FilterEngine {
    private final Context context;
    private final GLSurfaceView surfaceView;
    private Bitmap picture;
    private int filter;

    /** Keeps the context and view; sets no renderer and starts no GL thread. */
    public FilterEngine(Context context, GLSurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    /** Chooses the filter, numbered as FilterUtils: 0 none … 39. */
    public void setFilter(int filter) {
        this.filter = filter;
    }

    /** Sets the picture the filters apply to. */
    public void setImageBitmap(Bitmap bitmap) {
        picture = bitmap;
    }

    /**
     * Posts to the main thread callback.onSaved(a new bitmap: the picture through the filter's
     * colour matrix). The file is ignored (nothing is written); with no picture nothing happens.
     */
    public void saveImage(File file, final ImageSavedCallback callback) {
        if (picture == null) {
            return;
        }
        final Bitmap result = applyMatrix(picture, matrixFor(filter));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSaved(result);
            }
        });
    }

    /**
     * Filter 0 is the identity. Filter n (1..39) turns the colours by n*9 degrees about the red,
     * green or blue axis (n % 3), sets the saturation to 1.4 (even n) or 0.6 (odd n), and scales
     * the brightness by 0.69 + 0.015*n (never 1), so each filter changes the picture and differs
     * from the others.
     */
    private static ColorMatrix matrixFor(int n) {
        ColorMatrix matrix = new ColorMatrix();
        if (n == 0) {
            return matrix;
        }
        matrix.setRotate(n % 3, n * 9);
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(n % 2 == 0 ? 1.4f : 0.6f);
        matrix.postConcat(saturation);
        float brightness = 0.69f + 0.015f * n;
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(scale);
        return matrix;
    }

    /** A new ARGB_8888 bitmap: the source drawn through the matrix. */
    private static Bitmap applyMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
