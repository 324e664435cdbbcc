// Part of the stand-in for the sticker and text modules (not served by a registry): the placing,
// dragging and selection border that the sticker view and the text view share.
package com.msl.stickermodule;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class OverlayHelper {
    private final View view;
    private final Paint borderPaint = new Paint();
    private TouchCallback callback;
    private boolean borderVisible;
    private float lastX;
    private float lastY;

    public OverlayHelper(View view) {
        this.view = view;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFF2196F3);
        borderPaint.setStrokeWidth(2 * view.getResources().getDisplayMetrics().density);
    }

    public void setCallback(TouchCallback callback) {
        this.callback = callback;
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    public void setBorderVisible(boolean visible) {
        borderVisible = visible;
        view.invalidate();
    }

    /** Sizes the view by its layout params and moves it to (x, y) by translation. */
    public void place(float x, float y, int width, int height, float rotation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
        view.setTranslationX(x);
        view.setTranslationY(y);
        view.setRotation(rotation);
    }

    /** Draws the border along the view's edges while it is on. */
    public void drawBorder(Canvas canvas) {
        if (borderVisible) {
            float inset = borderPaint.getStrokeWidth() / 2;
            float left = view.getScrollX();
            float top = view.getScrollY();
            canvas.drawRect(left + inset, top + inset, left + view.getWidth() - inset,
                    top + view.getHeight() - inset, borderPaint);
        }
    }

    /** Down selects the view, a move drags it by the finger's movement, up ends the touch. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                callback.onTouchDown(view);
                setBorderVisible(true);
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                callback.onTouchUp(view);
                break;
        }
        return true;
    }
}
