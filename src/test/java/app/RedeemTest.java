/*
 * Tests the redeem flow end to end against the fake backend. A signed-in user is credited through
 * a call on MainActivity, then the redeem form is filled and submitted. Success finishes the form
 * and opens SheetActivity with the pending request. Empty fields, and an amount larger than the
 * balance, must leave the balance and the withdraw history untouched. Field errors, the hint that
 * changes with the chosen method and the refusal dialog are all read back from the views.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import add.skc.com.admodule.models.WithdrawItem;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.MainActivity;
import com.jalvivik.kro.task.app.act.RedeemActivity;
import com.jalvivik.kro.task.app.act.SheetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import launcher.AppHost;

public class RedeemTest extends AppTestBase {

    @Test
    public void submitOpensPendingSheetAndLowersBalance() {
        MainActivity main = signIn();
        // The test expects this call to bring the balance to 120, since redeeming 100 below must
        // leave 20.
        call(main, 10012, "title", "Daily Spin Bonus", "amount", "120");
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        EditText amount = redeem.findViewById(R.id.txt_amount);
        EditText address = redeem.findViewById(R.id.redeemWalletAddress);
        // The default method asks for a wallet number, so its hint and later its error name that
        // field.
        assertEquals("Enter Paytm Number.", address.getHint().toString());

        amount.setText("100");
        address.setText("9876543210");
        redeem.findViewById(R.id.redeemNow).performClick();
        assertTrue(AppHost.until(redeem::isFinishing));
        Intent sheet = nextIntent();
        assertEquals(SheetActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("Redeem Pending", sheet.getStringExtra("txt_check_status_check_sheet"));
        // 83.33 is 100 divided by 1.2, rounded to two places, so the received amount is not 100
        // minus 20 percent, which would be 80.
        assertEquals("83.33", sheet.getStringExtra("total_amount_received"));
        assertEquals("100", sheet.getStringExtra("txt_request_amount"));
        assertEquals("Paytm Number", sheet.getStringExtra("txt_method_check"));
        assertEquals("9876543210", sheet.getStringExtra("txt_method_detail"));
        assertEquals(20, backend.balanceOf(userId()));
    }

    @Test
    public void emptyFieldsAndRefusalSendNoRequest() {
        MainActivity main = signIn();
        call(main, 10012, "title", "Daily Spin Bonus", "amount", "50");
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        EditText amount = redeem.findViewById(R.id.txt_amount);
        EditText address = redeem.findViewById(R.id.redeemWalletAddress);
        // The latest dialog is remembered so the test can later prove that invalid input opened no
        // new dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        redeem.findViewById(R.id.redeemNow).performClick();
        assertEquals("Please Enter Amount", amount.getError().toString());
        amount.setText("100");
        redeem.findViewById(R.id.redeemNow).performClick();
        assertEquals("Please Enter Paytm Number", address.getError().toString());

        address.setText("9876543210");
        // Switching to UPI changes the hint and clears the typed number, so the earlier value
        // cannot be sent under the new method.
        redeem.findViewById(R.id.btn_upi).performClick();
        assertEquals("Enter UPI Address.", address.getHint().toString());
        assertEquals("", address.getText().toString());
        redeem.findViewById(R.id.redeemNow).performClick();
        assertEquals("Please Enter UPI Address", address.getError().toString());
        AppHost.run(200);
        assertSame(before, ShadowDialog.getLatestDialog());

        address.setText("asha@upi");
        redeem.findViewById(R.id.redeemNow).performClick();
        // With a balance of 50, a request for 100 is refused by the backend; the refusal dialog
        // text starts with the app name.
        assertTrue(AppHost.until(() -> dialogText().contains("Insufficient balance")));
        assertTrue(dialogText().startsWith(redeem.getString(R.string.app_name)));
        assertFalse(redeem.isFinishing());
        assertEquals(50, backend.balanceOf(userId()));
        // The WithdrawItem returned by call(redeem, 10005) has empty data, showing that no
        // withdraw was recorded.
        assertTrue(((WithdrawItem) call(redeem, 10005)).getData().isEmpty());
    }
}
