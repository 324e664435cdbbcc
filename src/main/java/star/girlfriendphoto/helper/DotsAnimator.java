/*
 * Moves the DotsProgressBar's active dot one step in its current direction and bounces at either
 * end. It then redraws the bar and schedules the next step 300 ms later. With 6 dots the index
 * runs 0 to 5, then 6 is turned into 4 going back; on the way down, -1 is turned into 1 going
 * forward.
 */
package star.girlfriendphoto.helper;

class DotsAnimator implements Runnable{
    final DotsProgressBar bar;
    DotsAnimator(DotsProgressBar bar) {
        this.bar = bar;
    }
    @Override
    public void run() {

        bar.activeDot = bar.activeDot + bar.direction;
        // check direction
        if (bar.activeDot < 0){
            bar.activeDot = 1;
            bar.direction = 1;
        }else
        if (bar.activeDot > bar.dotsCount - 1){
            // With a single dot, dotsCount - 2 is negative, so the dot stays at 0 and keeps moving
            // forward.
            if (bar.dotsCount - 2 >= 0) {
                bar.activeDot = bar.dotsCount - 2;
                bar.direction = -1;
            }
            else {
                bar.activeDot = 0;
                bar.direction = 1;
            }
        }
        bar.invalidate();
        // Reposts itself until the view's onDetachedFromWindow removes it.
        bar.handler.postDelayed(bar.animator, 300);
    }
}
