// Stand-in for the sticker module's sticker view (not served by a registry): an
// ImageView in the overlay that shows a sticker with its opacity (0..255, default 255) and hue
// shift (0..360 degrees, default 0), and can be selected and dragged.
package com.msl.stickermodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.widget.ImageView;

public class StickerView extends ImageView {
    private final OverlayHelper helper = new OverlayHelper(this);
    private ComponentInfo info;
    private int alphaProg = 255;
    private int hueProg = 0;

    public StickerView(Context context) {
        super(context);
    }

    public void setComponentInfo(ComponentInfo info) {
        this.info = info;
        helper.place(info.getX(), info.getY(), info.getWidth(), info.getHeight(), info.getRotation());
        setImageBitmap(info.getBitmap());
    }

    public void setTouchCallback(TouchCallback callback) {
        helper.setCallback(callback);
    }

    public void setBorderVisibility(boolean visible) {
        helper.setBorderVisible(visible);
    }

    public boolean getBorderVisibility() {
        return helper.isBorderVisible();
    }

    public String getColorType() {
        return info.getColorType();
    }

    public int getAlphaProg() {
        return alphaProg;
    }

    public void setAlphaProg(int alphaProg) {
        this.alphaProg = alphaProg;
        setImageAlpha(alphaProg);
    }

    public int getHueProg() {
        return hueProg;
    }

    public void setHueProg(int hueProg) {
        this.hueProg = hueProg;
        setColorFilter(new ColorMatrixColorFilter(hueMatrix(hueProg)));
    }

    /** The usual hue rotation about the luminance axis (weights 0.213, 0.715, 0.072). */
    private static ColorMatrix hueMatrix(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) Math.sin(Math.toRadians(degrees));
        float r = 0.213f;
        float g = 0.715f;
        float b = 0.072f;
        return new ColorMatrix(new float[] {
                r + cos * (1 - r) - sin * r, g - cos * g - sin * g, b - cos * b + sin * (1 - b), 0, 0,
                r - cos * r + sin * 0.143f, g + cos * (1 - g) + sin * 0.140f, b - cos * b - sin * 0.283f, 0, 0,
                r - cos * r - sin * (1 - r), g - cos * g + sin * g, b + cos * (1 - b) + sin * b, 0, 0,
                0, 0, 0, 1, 0});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return helper.onTouchEvent(event);
    }
}
