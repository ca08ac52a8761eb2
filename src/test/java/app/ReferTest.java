/*
 * Checks the refer screen. Its share link is the app's store page with the signed-in user id as
 * referrer, and each share button sends that link. The messaging button does nothing until the
 * com.whatsapp package is installed in the shadow package manager; it then sends a chooser
 * targeted at that package. The other button sends an untargeted chooser, and the web share button
 * opens a view intent for the sharer url.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.ReferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReferTest extends AppTestBase {

    @Test
    public void shareLinkCarriesTheReferrer() throws Exception {
        signIn();
        Activity refer = Robolectric.buildActivity(ReferActivity.class).setup().get();
        String link = "https://play.google.com/store/apps/details?id=com.jalvivik.kro.task.app&referrer=" + userId();
        assertEquals(link, text(refer, R.id.txt_refer_link));

        refer.findViewById(R.id.btn_whatsApp).performClick();
        // While the messaging package is missing, the click starts no intent at all.
        assertNull(nextIntent());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(refer.getPackageManager()).installPackage(whatsApp);
        refer.findViewById(R.id.btn_whatsApp).performClick();
        Intent shared = chosen(nextIntent());
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT));

        refer.findViewById(R.id.btn_other).performClick();
        assertEquals(link, chosen(nextIntent()).getStringExtra(Intent.EXTRA_TEXT));

        onlyBrowserInstalled();
        refer.findViewById(R.id.btn_facebook).performClick();
        Intent web = nextIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link is appended as is, so the expected data string holds the raw store url after
        // u=.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + link, web.getDataString());
    }

    /**
     * Unwraps a chooser: it checks the chooser action and returns the intent held in EXTRA_INTENT.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
