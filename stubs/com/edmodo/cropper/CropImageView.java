// Replacement for Edmodo's Cropper CropImageView (the registry serves com.edmodo:cropper only at
// 1.0.1, which has no getBitmap()): a view that shows a bitmap fitted in it, with a crop window
// the user resizes by dragging its corners. The window is kept in image pixels.
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final float TOUCH_RADIUS_DP = 24;
    private static final float MIN_SIZE_DP = 32;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final float density;

    private Bitmap bitmap;
    /** The crop window, in image pixels. */
    private final RectF crop = new RectF();
    /** How the image is fitted in the view: view = offset + image * scale (scale 0 = not laid out). */
    private float scale, offsetX, offsetY;
    /** The corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; -1 none. */
    private int activeCorner = -1;
    private boolean fixedAspectRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /** Shows the bitmap (null shows nothing) with the crop window over the whole of it. */
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm != null) {
            crop.set(0, 0, bm.getWidth(), bm.getHeight());
        } else {
            crop.setEmpty();
        }
        activeCorner = -1;
        fit();
        invalidate();
    }

    /** The image as last set. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Stored only: the crop window is always free. */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    /** A new bitmap of the part of the image under the crop window, or null with no image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int x = Math.round(crop.left);
        int y = Math.round(crop.top);
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(crop.right) - x));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(crop.bottom) - y));
        Bitmap out = Bitmap.createBitmap(bitmap, x, y, w, h);
        // createBitmap hands back the source itself for an immutable whole-image crop.
        return out == bitmap ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Fits the image in the view, aspect kept and centred. */
    private void fit() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            scale = 0;
            return;
        }
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || scale == 0) {
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();

        float imageRight = offsetX + bitmap.getWidth() * scale;
        float imageBottom = offsetY + bitmap.getHeight() * scale;
        RectF window = new RectF(toViewX(crop.left), toViewY(crop.top), toViewX(crop.right), toViewY(crop.bottom));
        // Dim the image outside the window: above, below, left and right of it.
        canvas.drawRect(offsetX, offsetY, imageRight, window.top, dimPaint);
        canvas.drawRect(offsetX, window.bottom, imageRight, imageBottom, dimPaint);
        canvas.drawRect(offsetX, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, imageRight, window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeCorner = cornerNear(event.getX(), event.getY());
                return activeCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (activeCorner < 0) {
                    return false;
                }
                moveCorner((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeCorner = -1;
                return true;
            default:
                return false;
        }
    }

    /** The corner of the window within touch reach of the point (view pixels), or -1. */
    private int cornerNear(float x, float y) {
        float[] xs = {crop.left, crop.right, crop.right, crop.left};
        float[] ys = {crop.top, crop.top, crop.bottom, crop.bottom};
        int best = -1;
        float bestDistance = TOUCH_RADIUS_DP * density;
        for (int i = 0; i < 4; i++) {
            float distance = (float) Math.hypot(x - toViewX(xs[i]), y - toViewY(ys[i]));
            if (distance <= bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Moves the active corner to the point (image pixels), inside the image and not below the minimum size. */
    private void moveCorner(float x, float y) {
        float minWidth = Math.min(MIN_SIZE_DP * density / scale, bitmap.getWidth());
        float minHeight = Math.min(MIN_SIZE_DP * density / scale, bitmap.getHeight());
        if (activeCorner == 0 || activeCorner == 3) {
            crop.left = clamp(x, 0, crop.right - minWidth);
        } else {
            crop.right = clamp(x, crop.left + minWidth, bitmap.getWidth());
        }
        if (activeCorner == 0 || activeCorner == 1) {
            crop.top = clamp(y, 0, crop.bottom - minHeight);
        } else {
            crop.bottom = clamp(y, crop.top + minHeight, bitmap.getHeight());
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private float toViewX(float imageX) {
        return offsetX + imageX * scale;
    }

    private float toViewY(float imageY) {
        return offsetY + imageY * scale;
    }
}
