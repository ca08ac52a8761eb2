/*
 * Drives the home screen after a real sign-in. Each button must open its screen once the ad step
 * has had 300 ms. The rate dialog must appear between 400 and 600 ms and react to both of its
 * buttons, and a screen closed early must get no dialog. The update dialog shown for a newer
 * backend version must respect the Skip flag.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import launcher.AppHost;

public class HomeTest extends AppTestBase {
    /**
     * Link that the rate button must open as a VIEW intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.jalvivik.kro.task.app";

    @Test
    public void buttonsOpenTheirScreensThroughAds() {
        MainActivity main = signIn();
        // Parallel arrays: the button at index i must open screens[i].
        int[] buttons = {R.id.btn_refer_earn, R.id.btn_daily_bonus, R.id.btn_spin_daily, R.id.btn_task_karo,
                R.id.btn_wallet, R.id.btn_profile};
        Class<?>[] screens = {ReferActivity.class, DailyBonusActivity.class, SpinActivity.class, TaskActivity.class,
                WalletActivity.class, ProfileActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Gives the ad step time before the next started intent is checked.
            AppHost.run(300);
            assertOpens(screens[i]);
        }
        ViewGroup banner = main.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void rateDialogAppearsAfterHalfASecond() {
        signIn();
        // At 400 ms no dialog exists yet; after 200 ms more, 600 ms in total, it must be showing.
        AppHost.run(400);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppHost.run(200);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        // Later closes the dialog without starting any intent.
        assertNull(nextIntent());

        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.run(600);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void rateDialogSkipsAScreenClosedWithinHalfASecond() {
        // Finishing before the half second passes must stop the delayed dialog from appearing.
        signIn().finish();
        AppHost.run(600);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateDialogSkipsOnlyWhenAllowed() {
        signIn();
        // Version 12 on the backend makes the app offer an update; finally resets it to 10 so
        // later tests see no update.
        backend.config.put("version", "12");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            AppHost.run(2500);
            Activity main = AppHost.next();
            assertTrue(main instanceof MainActivity);
            Dialog update = ShadowDialog.getLatestDialog();
            assertNotNull(update.findViewById(R.id.update_button));
            update.findViewById(R.id.update_button).performClick();
            assertEquals(backend.config.get("link"), nextIntent().getDataString());
            update.findViewById(R.id.skip_button).performClick();
            assertFalse(update.isShowing());
            assertFalse(main.isFinishing());

            // With Skip set to "0", skipping keeps the dialog open and finishes the home screen
            // instead.
            data().setString("Skip", "0");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            update = ShadowDialog.getLatestDialog();
            update.findViewById(R.id.skip_button).performClick();
            assertTrue(update.isShowing());
            assertTrue(main.isFinishing());
        } finally {
            backend.config.put("version", "10");
        }
    }
}
