/*
 * Checks the once-a-day bonus end to end. The screen must show 5 as the amount, and the first
 * collect must credit 5 coins on the backend. A second collect must only show the already-received
 * dialog. After the screen's delay, the collect view must give way to the already-received text,
 * which a newly opened screen shows at once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.DailyBonusActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import launcher.AppHost;

public class DailyBonusTest extends AppTestBase {
    /**
     * Text that both the dialog and the already_received view must show.
     */
    private static final String TAKEN = "You have already received today's bonus";

    @Test
    public void collectCreditsOnceADayThenShowsAlreadyReceived() {
        signIn();
        DailyBonusActivity daily = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        assertTrue(AppHost.until(() -> "5".equals(text(daily, R.id.daily_amount))));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.collect_coin_view).getVisibility());

        daily.findViewById(R.id.btn_collect_now).performClick();
        assertTrue(AppHost.until(() -> "5 coins added".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, backend.balanceOf(userId()));

        daily.findViewById(R.id.btn_collect_now).performClick();
        assertTrue(AppHost.until(() -> dialogText().contains(TAKEN)));
        assertTrue(dialogText().startsWith("Daily Bonus|"));
        // The balance stays at 5, which proves the second click credited nothing.
        assertEquals(5, backend.balanceOf(userId()));

        // Advancing the main looper by ten seconds runs the delayed work that hides
        // collect_coin_view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(AppHost.until(() -> daily.findViewById(R.id.collect_coin_view).getVisibility() == View.GONE));
        assertAlreadyReceived(daily);

        // A new screen must read the taken state back, not rely on the first screen's in-memory
        // state.
        DailyBonusActivity again = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        assertTrue(AppHost.until(() -> again.findViewById(R.id.already_received).getVisibility() == View.VISIBLE));
        assertAlreadyReceived(again);
    }

    private static void assertAlreadyReceived(DailyBonusActivity daily) {
        assertEquals(View.VISIBLE, daily.findViewById(R.id.already_received).getVisibility());
        assertEquals(TAKEN, text(daily, R.id.already_received));
        assertEquals(View.GONE, daily.findViewById(R.id.collect_coin_view).getVisibility());
    }
}
