/*
 * Tests the spin wheel and its claim screen. loadSettings signs in, runs the splash until the
 * daily spin limit of 5 is stored, and drains the intents the splash started, so later nextIntent
 * calls see only the spin flow. The first test spins, waits for the wheel result, follows the
 * intent to SpinClimeActivity and checks that the coins are credited. The second makes the backend
 * refuse a claim, then sets today's counter past the limit to check that the spin button is
 * blocked.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.SpinActivity;
import com.jalvivik.kro.task.app.act.SpinClimeActivity;
import com.jalvivik.kro.task.app.act.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ads.DialogUtils;
import launcher.AppHost;

public class SpinTest extends AppTestBase {

    private void loadSettings() {
        signIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.run(2500);
        assertEquals(5, data().getInt("SPin_total_counter"));
        // Empties the queue of intents started by signIn and the splash.
        while (nextIntent() != null) {
        }
    }

    @Test
    public void spinOpensClaimWithTheWheelResultWhichIsCredited() {
        loadSettings();
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        spin.findViewById(R.id.spin_now).performClick();
        // spinning turns true on the click and must be false again once the claim screen has been
        // started.
        assertTrue(spin.spinning);
        assertTrue("wheel stopped", AppHost.until(() -> spin.spinResult != null));
        // The result must be a whole number from 1 to 10.
        assertTrue(spin.spinResult.matches("10|[1-9]"));
        AppHost.run(300);
        Intent intent = nextIntent();
        assertEquals(SpinClimeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(spin.spinResult, intent.getStringExtra("Spin_clime_item"));
        // The counter key is prefixed with DialogUtils.currentDate, so each day counts from zero;
        // one spin makes today's count 1.
        assertEquals(1, data().getInt(DialogUtils.currentDate + "Spin_data_counter"));
        assertFalse(spin.spinning);

        SpinClimeActivity clime = Robolectric.buildActivity(SpinClimeActivity.class, intent).setup().get();
        assertTrue(AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(spin.spinResult + " coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(spin.spinResult, text(clime, R.id.data_coin));
        assertEquals(Integer.parseInt(spin.spinResult), backend.balanceOf(userId()));
    }

    @Test
    public void refusedClaimSaysSorryAndDailyLimitStopsSpinning() {
        loadSettings();
        // A daily spin counter of 0 on the backend makes it refuse the claim. The finally block
        // restores 5 so the stored limit matches the backend for the checks that follow.
        backend.config.put("daily_spin_counter", "0");
        try {
            Intent intent = new Intent().putExtra("Spin_clime_item", "7");
            SpinClimeActivity clime = Robolectric.buildActivity(SpinClimeActivity.class, intent).setup().get();
            assertTrue(AppHost.until(() -> "Sorry".equals(text(clime, R.id.txt_Congratulation))));
            assertEquals("You Not Receive Any", text(clime, R.id.txt_second));
            assertEquals(View.GONE, clime.findViewById(R.id.data_coin).getVisibility());
            assertTrue(dialogText().startsWith("Spin Daily|Your daily spin limit is complete|"));
            assertEquals(0, backend.balanceOf(userId()));
        } finally {
            backend.config.put("daily_spin_counter", "5");
        }

        // A count of 6 is above the limit of 5, so the button must start disabled, and a click
        // only shows the limit toast without starting the wheel animation.
        data().setInt(DialogUtils.currentDate + "Spin_data_counter", 6);
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        assertFalse(spin.findViewById(R.id.spin_now).isEnabled());
        ShadowToast.reset();
        spin.findViewById(R.id.spin_now).performClick();
        assertEquals("Your daily Limit complete.", ShadowToast.getTextOfLatestToast());
        assertFalse(spin.spinning);
        assertNull(spin.findViewById(R.id.spin_wheel).getAnimation());
    }
}
