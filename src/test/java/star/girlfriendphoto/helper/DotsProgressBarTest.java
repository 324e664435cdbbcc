package star.girlfriendphoto.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash's loading dots. */
@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {
    @Test
    public void theDarkDotBouncesFromEndToEndEvery300Milliseconds() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        int[] seen = new int[12];
        for (int i = 0; i < seen.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 300));
            seen[i] = bar.activeDot;
        }
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1}, seen);
    }
}
