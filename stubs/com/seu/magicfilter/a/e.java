// Stand-in for MagicFilter's GL image engine (a GLSurfaceView renderer, not served by a
// registry): no GL at all; the chosen filter is a ColorMatrix applied to the picture's pixels.
package com.seu.magicfilter.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.seu.magicfilter.utils.d;

import java.io.File;

public class e {
    private final Context context;
    private final GLSurfaceView surfaceView;
    private Bitmap picture;
    private int filter;

    /** Keeps the context and view; sets no renderer and starts no GL thread. */
    public e(Context context, GLSurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
    }

    /** Chooses the filter, numbered as FilterUtils: 0 none … 39. */
    public void a(int filter) {
        this.filter = filter;
    }

    /** Sets the picture the filters apply to. */
    public void b(Bitmap bitmap) {
        picture = bitmap;
    }

    /**
     * Posts to the main thread callback.a(a new bitmap: the picture through the filter's colour
     * matrix). The file is ignored (nothing is written); with no picture nothing happens.
     */
    public void a(File file, final d callback) {
        if (picture == null) {
            return;
        }
        final Bitmap result = applyMatrix(picture, matrixFor(filter));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(result);
            }
        });
    }

    /**
     * Filter 0 is the identity. Filter n (1..39) rotates the hue by n*9 degrees, sets the
     * saturation to 1.4 (even n) or 0.6 (odd n), and scales the brightness by 0.69 + 0.015*n
     * (never 1), so each filter changes the picture and differs from the others.
     */
    private static ColorMatrix matrixFor(int n) {
        ColorMatrix matrix = new ColorMatrix();
        if (n == 0) {
            return matrix;
        }
        matrix.set(hueRotation(n * 9));
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(n % 2 == 0 ? 1.4f : 0.6f);
        matrix.postConcat(saturation);
        float brightness = 0.69f + 0.015f * n;
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(scale);
        return matrix;
    }

    /** The usual luminance-keeping hue rotation. */
    private static float[] hueRotation(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) Math.sin(Math.toRadians(degrees));
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new float[] {
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0};
    }

    /** A new ARGB_8888 bitmap: each pixel of the source through the matrix. */
    private static Bitmap applyMatrix(Bitmap source, ColorMatrix matrix) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = matrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            int nr = channel(m, 0, r, g, b, a);
            int ng = channel(m, 5, r, g, b, a);
            int nb = channel(m, 10, r, g, b, a);
            int na = channel(m, 15, r, g, b, a);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(float[] m, int row, int r, int g, int b, int a) {
        float value = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
