/*
 * Tests SheetActivity on its own by launching it with a hand-built intent that carries every extra
 * the redeem flow sends. The status extra selects the image, and the done extra decides whether
 * the done button is shown. Both ways of closing the sheet must finish the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.SheetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SheetTest extends AppTestBase {

    /**
     * Builds the sheet with fixed texts; only the status code and the done flag vary between
     * tests, so the other fields can be compared exactly.
     */
    private static Activity open(String status, String done) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SheetActivity.class)
                .putExtra("txt_check_status_check_sheet", "Redeem Pending")
                .putExtra("txt_status_msg", "Redeem request submitted")
                .putExtra("txt_date_check", "2024-05-01")
                .putExtra("txt_click_done", done)
                .putExtra("txt_method_check", "UPI Address")
                .putExtra("txt_method_detail", "asha@upi")
                .putExtra("txt_request_amount", "100")
                .putExtra("txt_current_status", "Pending")
                .putExtra("txt_current_payment_method", "UPI")
                .putExtra("status_image", status)
                .putExtra("total_amount_received", "83.33");
        return Robolectric.buildActivity(SheetActivity.class, intent).setup().get();
    }

    /**
     * Reads which drawable resource the status image was created from, through the Robolectric
     * shadow of its drawable.
     */
    private static int image(Activity sheet) {
        return shadowOf(((ImageView) sheet.findViewById(R.id.status_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheRedeemAndDoneClosesIt() {
        Activity sheet = open("1", "Done");
        // The texts are joined with bars so that one assertion covers every field. The amount view
        // adds the GST note to the request amount, so 100 is shown as 100 (-20% GST), while 83.33
        // is shown just as it was passed in.
        assertEquals("Redeem Pending|Redeem request submitted|2024-05-01|UPI Address|asha@upi|100 (-20% GST)|Pending|UPI|83.33",
                String.join("|", text(sheet, R.id.txt_status_check), text(sheet, R.id.msg_detail), text(sheet, R.id.txt_date),
                        text(sheet, R.id.txt_num_upi), text(sheet, R.id.address_detail), text(sheet, R.id.address_detail_amount),
                        text(sheet, R.id.data_status), text(sheet, R.id.address_detail_mode),
                        text(sheet, R.id.address_detail_amount_total)));
        // Status "1" must pick ic_correct_a, and the done value "Done" keeps the done button
        // visible so a click on it closes the sheet.
        assertEquals(R.drawable.ic_correct_a, image(sheet));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.done_btn).getVisibility());
        sheet.findViewById(R.id.done_btn).performClick();
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void failedRedeemShowsCloseIconWithoutDoneAndBackClosesIt() {
        // With status "2" and "notDone" the sheet shows ic_close and hides the done button,
        // leaving the back button as the way out.
        Activity sheet = open("2", "notDone");
        assertEquals(R.drawable.ic_close, image(sheet));
        assertEquals(View.GONE, sheet.findViewById(R.id.done_btn).getVisibility());
        sheet.findViewById(R.id.back_btn).performClick();
        assertTrue(sheet.isFinishing());
    }
}
