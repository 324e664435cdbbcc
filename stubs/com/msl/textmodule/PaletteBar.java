// Stand-in for the text module's PaletteBar (not served by a registry): a row of ten colour
// swatches across the view's width; lifting the finger on one tells the listener its colour.
package com.msl.textmodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaletteBar extends View {
    /** White, black, red, orange, yellow, green, cyan, blue, purple, pink. */
    static final int[] COLORS = {
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63};

    private final Paint paint = new Paint();
    private ColorSelectedListener listener;

    public PaletteBar(Context context) {
        super(context);
    }

    public PaletteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float swatch = (float) getWidth() / COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * swatch, 0, (i + 1) * swatch, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() * COLORS.length / getWidth());
            index = Math.max(0, Math.min(COLORS.length - 1, index));
            listener.onColorSelected(COLORS[index]);
        }
        return true;
    }
}
