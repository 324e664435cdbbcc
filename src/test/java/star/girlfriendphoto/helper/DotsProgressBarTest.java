/*
 * Checks the loading dots through the bar's activeDot index, moving time only by idling
 * Robolectric's paused main looper, so no real clock runs. The first test samples a view that is
 * never attached to a window. The second attaches the view, detaches it, then attaches it again,
 * and checks that the ticking stops while it is out and starts again once it is back.
 */
package star.girlfriendphoto.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash's loading dots. */
@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {
    @Test
    public void theDarkDotBouncesFromEndToEndEvery300Milliseconds() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        // Twelve samples cover one full round trip, 0 up to 5 and back to 0, plus one step past
        // the turn, so both reversals at the ends are checked.
        int[] seen = new int[12];
        for (int i = 0; i < seen.length; i++) {
            // The first sample idles 0 ms, so the starting index is read before any tick runs.
            // Each later sample advances exactly one 300 ms period.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 300));
            seen[i] = bar.activeDot;
        }
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1}, seen);
    }

    @Test
    public void theDotsStopWhenTheViewLeavesItsWindowAndGoOnWhenItComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        DotsProgressBar bar = new DotsProgressBar(activity);
        root.addView(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        root.removeView(bar);
        // The index at the moment of removal is the baseline. The 900 ms that follow would be
        // three ticks, and the equality below shows that none of them ran.
        int stopped = bar.activeDot;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(stopped, bar.activeDot);
        root.addView(bar);
        // Idling 0 ms runs whatever the reattachment posted, so the baseline is read after the
        // view is back in its window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(0));
        int back = bar.activeDot;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // One period after reattachment the index must have moved, which proves the ticking
        // resumed.
        assertNotEquals(back, bar.activeDot);
    }
}
