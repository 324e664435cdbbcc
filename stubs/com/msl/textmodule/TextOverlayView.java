// Stand-in for the text module's text view (not served by a registry): a TextView in the overlay
// that shows a text info and can be selected and dragged like a sticker.
package com.msl.textmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.msl.stickermodule.OverlayHelper;

public class TextOverlayView extends TextView {
    private final OverlayHelper helper = new OverlayHelper(this);
    private int textColor;

    public TextOverlayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setTextInfo(TextInfo info) {
        helper.place(info.getX(), info.getY(), info.getWidth(), info.getHeight(), info.getRotation());
        setText(info.getText());
        if (!info.getFontName().equals("")) {
            setTypeface(FontAdapter.loadTypeface(getContext(), info.getFontName()));
        }
        textColor = info.getTextColor();
        setTextAlpha(info.getTextAlpha());
        setShadowLayer(info.getShadowProg(), 0, 0, info.getShadowColor());

        // The background colour's own alpha is scaled by the background alpha, so a transparent
        // colour stays transparent.
        int bgColor = info.getBgColor();
        setBackgroundColor(Color.argb(Color.alpha(bgColor) * info.getBgAlpha() / 255,
                Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
        if (!info.getBgDrawable().equals("0")) {
            BitmapDrawable image = new BitmapDrawable(getResources(),
                    ImageAssetAdapter.loadBitmap(getContext(), info.getBgDrawable()));
            image.setAlpha(info.getBgAlpha());
            setBackground(image);
        }

        Shader shader = null;
        if (!info.getTexture().equals("0")) {
            Bitmap texture = ImageAssetAdapter.loadBitmap(getContext(), info.getTexture());
            shader = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        getPaint().setShader(shader);
        fitText(info.getWidth() - getTotalPaddingLeft() - getTotalPaddingRight(),
                info.getHeight() - getTotalPaddingTop() - getTotalPaddingBottom());
        invalidate();
    }

    /** Sizes the text, a line per line break, as large as fits both the width and the height. */
    private void fitText(int width, int height) {
        Paint paint = new Paint(getPaint());
        paint.setTextSize(100);
        String[] lines = getText().toString().split("\n", -1);
        float widest = 1;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float scale = Math.min(width / widest, height / (lines.length * (metrics.bottom - metrics.top)));
        // a little under the exact fit, so rounding never wraps a line
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 95 * scale);
    }

    public void setTouchCallback(TextCallback callback) {
        helper.setCallback(callback);
    }

    public void setBorderVisibility(boolean visible) {
        helper.setBorderVisible(visible);
    }

    public boolean getBorderVisibility() {
        return helper.isBorderVisible();
    }

    /** Sets the text's opacity, 0..100, as the alpha of its colour. */
    public void setTextAlpha(int alpha) {
        setTextColor(Color.argb(alpha * 255 / 100, Color.red(textColor), Color.green(textColor),
                Color.blue(textColor)));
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
