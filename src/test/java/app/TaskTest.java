/*
 * Tests the task list adapters and the install-offer flow. The first test binds the same ad row
 * twice in both list adapters and checks that the banner container keeps one child. The second
 * signs in and installs one offer's package so the list must omit it, then opens an offer's detail
 * screen. It checks the reward at each step: nothing while the install button only opens the
 * store, 50 coins once the package appears and the screen resumes, and a refusal on a second
 * attempt.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.AppDetailActivity;
import com.jalvivik.kro.task.app.act.TaskActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.adapter.TaskListAdapter;
import app.ui.adapter.TransactionListAdapter;
import launcher.AppHost;

public class TaskTest extends AppTestBase {
    /**
     * Package of the offer that the test installs later to earn the reward.
     */
    private static final String ONE = "com.example.offer.one";

    /**
     * Registers a package in the shadow package manager so the app sees it as installed.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Reads the title text of a visible list row; the id comes from the admodule library's
     * resources, not the app's own.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(add.skc.com.admodule.R.id.title)).getText().toString();
    }

    @Test
    public void adRowsBoundAgainHoldOneBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A single NativeBannerAd item gives each adapter an ad row at position 0.
        ArrayList<Object> items = new ArrayList<>(List.of(new NativeBannerAd(activity, "ad")));
        FrameLayout list = new FrameLayout(activity);
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(new TaskListAdapter(activity, items),
                new TransactionListAdapter(activity, items))) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
            // Binding twice stands for a recycled row; if a bind added the banner without emptying
            // the container first, it would hold two children.
            adapter.bindViewHolder(row, 0);
            adapter.bindViewHolder(row, 0);
            assertEquals(1, ((ViewGroup) row.itemView.findViewById(R.id.native_banner_ad_container)).getChildCount());
        }
    }

    @Test
    public void offersLeaveOutInstalledAppsAndInstallingOneIsRewardedOnce() {
        signIn();
        // Offer two is installed first, so only offers one and three may be listed, in that order.
        install("com.example.offer.two");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = task.findViewById(R.id.taskListRecycler);
        assertTrue(AppHost.until(() -> list.getChildCount() == 2));
        assertEquals("Offer One", title(list, 0));
        assertEquals("Offer Three", title(list, 1));

        // Drains the intents started by signIn so that the next one read is the detail launch.
        while (nextIntent() != null) {
        }
        list.getChildAt(0).findViewById(R.id.btn_task).performClick();
        AppHost.run(300);
        Intent offer = nextIntent();
        assertEquals(AppDetailActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("Offer One", offer.getStringExtra("appNameOffer"));
        // The detail intent carries the offer's name, its 50-coin amount, its package and the
        // store link built from that package.
        assertEquals("50", offer.getStringExtra("amountOffer"));
        assertEquals(ONE, offer.getStringExtra("appPackage_name"));
        String link = "https://play.google.com/store/apps/details?id=" + ONE;
        assertEquals(link, offer.getStringExtra("link_new"));

        ActivityController<AppDetailActivity> detail = Robolectric.buildActivity(AppDetailActivity.class, offer).setup();
        // The install button only opens the store page, and with the package still missing no
        // coins are credited.
        detail.get().findViewById(R.id.btn_install).performClick();
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
        AppHost.run(300);
        assertEquals(0, backend.balanceOf(userId()));

        // Once the package exists, resuming the detail screen must credit 50, show the toast and
        // finish the screen.
        install(ONE);
        detail.pause().resume();
        assertTrue(AppHost.until(() -> detail.get().isFinishing()));
        assertEquals("50 coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(50, backend.balanceOf(userId()));

        // A fresh detail screen for the same offer must be refused by the backend and stay open,
        // leaving the balance at 50.
        AppDetailActivity again = Robolectric.buildActivity(AppDetailActivity.class, offer).setup().get();
        assertTrue(AppHost.until(() -> dialogText().contains("Reward already received for this app")));
        assertFalse(again.isFinishing());
        assertEquals(50, backend.balanceOf(userId()));
    }
}
