/*
 * Draws a row of filled dots and highlights one at a time, moving back and forth to show ongoing
 * work. A DotsAnimator posted on this view's Handler moves activeDot and direction, which are
 * package-private for that reason, and calls invalidate. onDraw then paints the row centred in the
 * measured width. The Handler is created with the view, so construction needs a thread with a
 * Looper, normally the UI thread.
 */
package star.girlfriendphoto.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View{
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Taken from the width spec in onMeasure and used by onDraw to centre the row.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * In pixels. init sets it to 8.
     */
    private float dotRadius;
    Handler handler = new Handler();
    int activeDot = 0;
    /**
     * Pixel gap between the edges of neighbouring dots.
     */
    private int dotSpacing = 7;
    /**
     * Read by both onDraw and the animator's bounce limits.
     */
    int dotsCount = 6;
    /**
     * Step added to activeDot on each tick, either 1 or -1.
     */
    int direction = 1;
    /**
     * This runnable reschedules itself through the handler until the view leaves its window.
     */
    Runnable animator=new DotsAnimator(this);

    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context c)
    {
        dotRadius = 8;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));
        startAnimation();
    }

    public void startAnimation(){

        // With direction 1, the first step lands on dot 0.
        activeDot = -1;
        // Removing the callback before posting keeps repeated starts, such as construction
        // followed by attach, from running two loops at double speed.
        handler.removeCallbacks(animator);
        handler.post(animator);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the self-reposting loop once the view is off screen.
        handler.removeCallbacks(animator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row horizontally. Example: width 200, 6 dots of radius 8 and spacing 7 give
        // a 131 wide row that starts at 34.5, so the first centre is at 42.5.
        float startX = ((viewWidth - (((dotsCount * dotRadius) * 2) + (dotsCount - 1) * dotSpacing)) / 2) + dotRadius;
        // Integer division, so an odd height rounds the centre down.
        float startY = viewHeight / 2;
        for (int i = 0; i < dotsCount; i++){
            if (i == activeDot)
                canvas.drawCircle(startX, startY, dotRadius, activePaint);
            else
                canvas.drawCircle(startX, startY, dotRadius, inactivePaint);
            // Moves one diameter plus the gap to the next centre.
            startX += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the height spec and is the dot diameter plus vertical padding. For
        // example, radius 8 with 4 px padding top and bottom gives 24.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * The new count appears on the next animator step, which invalidates the view.
     */
    public void setDotsCount(int value){
        dotsCount = value;
    }


}
