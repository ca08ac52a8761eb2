/*
 * Checks the wallet screen end to end under Robolectric: after sign-in it sends three calls (two
 * later appear as credits, one as a pending redeem), then checks the balance, both history lists
 * and their row order, the redeem detail sheet, and finally that Redeem Now is gated on today's
 * spin count. The steps depend on their order, because each check reads state that the earlier
 * steps left.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.MainActivity;
import com.jalvivik.kro.task.app.act.RedeemActivity;
import com.jalvivik.kro.task.app.act.SheetActivity;
import com.jalvivik.kro.task.app.act.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ads.DialogUtils;
import data.AppDataManager;
import launcher.AppHost;

public class WalletTest extends AppTestBase {

    @Test
    public void walletShowsBalanceHistoriesAndGatesRedeem() {
        MainActivity main = signIn();
        call(main, 10012, "title", "Daily Spin Bonus", "amount", "7");
        call(main, 10012, "title", "Weekly Task", "amount", "150");
        call(main, 10009, "method", "Paytm", "amount", "100", "detail", "9876543210");

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // 57 is 7 + 150 − 100: both credits are added and the 100 redeem is taken off.
        assertTrue(AppHost.until(() -> text(wallet, R.id.current_balance).equals("57")));
        TabLayout tabs = wallet.findViewById(R.id.tab_layout);
        assertEquals("Transaction History", tabs.getTabAt(0).getText());
        assertEquals("Redeem History", tabs.getTabAt(1).getText());

        RecyclerView credits = wallet.findViewById(R.id.rec_transaction_history);
        RecyclerView redeems = wallet.findViewById(R.id.rec_redeem_history);
        assertTrue(AppHost.until(() -> credits.getChildCount() == 2 && redeems.getChildCount() == 1));
        // Credits are expected newest first: Weekly Task was sent second but sits at index 0.
        assertEquals("Weekly Task|150", row(credits, 0, R.id.tvTitle, R.id.tvAmount));
        assertEquals("Daily Spin Bonus|7", row(credits, 1, R.id.tvTitle, R.id.tvAmount));
        // 83.33 is 100 / 1.2 rounded to two places; the sheet below shows the same pair as "100
        // (-20% GST)" and "83.33".
        assertEquals("Paytm - 9876543210|83.33|pending", row(redeems, 0, R.id.tvTitle, R.id.tvAmount, R.id.amountPending));

        redeems.getChildAt(0).findViewById(R.id.redeem_btn).performClick();
        // Expected to be the activity the row's redeem button started, showing the Paytm redeem
        // sent above.
        Activity sheet = AppHost.next();
        assertTrue(sheet instanceof SheetActivity);
        assertEquals("Redeem Pending", text(sheet, R.id.txt_status_check));
        assertEquals("Paytm Number", text(sheet, R.id.txt_num_upi));
        assertEquals("9876543210", text(sheet, R.id.address_detail));
        assertEquals("100 (-20% GST)", text(sheet, R.id.address_detail_amount));
        assertEquals("83.33", text(sheet, R.id.address_detail_amount_total));

        AppDataManager.refreshData(wallet);
        // The gate checks below wait until refreshData has set redeem_spin_counter to 2, the count
        // the toast asks for.
        assertTrue(AppHost.until(() -> data().getInt("redeem_spin_counter") == 2));
        // Today's count is keyed by DialogUtils.currentDate plus "Spin_data_counter". With 1 of 2
        // spins done the click only toasts, and AppHost.next() staying null after the run shows
        // that nothing opened.
        data().setInt(DialogUtils.currentDate + "Spin_data_counter", 1);
        wallet.findViewById(R.id.btn_redeem_now).performClick();
        assertEquals("Please Complete 2 Daily Spin", ShadowToast.getTextOfLatestToast());
        AppHost.run(300);
        assertNull(AppHost.next());

        // With 2 of 2 spins the same click goes through to RedeemActivity.
        data().setInt(DialogUtils.currentDate + "Spin_data_counter", 2);
        wallet.findViewById(R.id.btn_redeem_now).performClick();
        AppHost.run(300);
        assertOpens(RedeemActivity.class);
    }

    /**
     * Joins the texts of the given view ids in one child with "|", for example tvTitle and
     * tvAmount on row 0 give "Weekly Task|150". No separator is added while the builder is empty,
     * so an empty first text gives no "|" before the second. The index must be below
     * getChildCount(), which the until checks ensure.
     */
    private static String row(RecyclerView list, int index, int... ids) {
        View row = list.getChildAt(index);
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        }
        return out.toString();
    }
}
