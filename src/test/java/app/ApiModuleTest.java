/*
 * Exercises the request module directly. The tests cover a signed-in round trip that credits and
 * then reads coins, the shared cipher helpers, device info formatting, and response handling for
 * unreadable answers and answers with no model. They also cover the byte-printing helper and the
 * SData store. Listener callbacks write into AtomicReference slots, so their values can be
 * asserted after the calls return.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.Constants;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.ForEncryption;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.SecCheck;
import add.skc.com.admodule.models.TotalCoinsItem;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ApiModuleTest extends AppTestBase {

    @Test
    public void addCallSendsEncryptedRequestsAndReadsDecryptedAnswers() {
        // A new user starts with no coins, so crediting 4 through code 10012 and then reading the
        // total through code 10004 must give exactly "4".
        Activity main = signIn();
        call(main, 10012, "title", "Daily Spin Bonus", "amount", "4");
        TotalCoinsItem coins = (TotalCoinsItem) call(main, 10004);
        assertEquals("1", coins.getStatus());
        assertEquals("4", coins.getData());

        // The session string is five lowercase letters or digits. Appended to Constants.thing1 it
        // forms the key, and a round trip with that key must restore the input while the sealed
        // form differs from it.
        String session = AndroidUtils.getThing();
        assertTrue(session.matches("[a-z0-9]{5}"));
        String sealed = SecCheck.encrypt("page=0::title=x", Constants.thing1 + session);
        assertNotEquals("page=0::title=x", sealed);
        assertEquals("page=0::title=x", SecCheck.decrypt(sealed, Constants.thing1 + session));
        // Device info joins name, model, a numeric imei, version 1.0 and udid with "||"
        // separators.
        assertTrue(AddCall.getDeviceInfo(main).matches("name=Device Name\\|\\|model=ModelName\\|\\|imei=\\d+\\|\\|version=1\\.0\\|\\|udid=.*"));
        // An unknown request code maps to an empty byte array rather than throwing.
        assertEquals(0, new AddCall().urlFor(99999).length);
    }

    @Test
    public void unreadableAnswerReportsFailure() {
        AtomicReference<Object> failed = new AtomicReference<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A body that is not JSON must reach onFailed with a message starting "Error : "; onLoaded
        // throws, so it fails the test if it is ever called.
        AddCall.handleResponse(new AddCall(), activity, 10004, "not json", new ErrorListner() {
            @Override
            public void onFailed(Object response) {
                failed.set(response);
            }

            @Override
            public void onLoaded(Object response) {
                throw new AssertionError("loaded " + response);
            }
        });
        assertTrue(String.valueOf(failed.get()).startsWith("Error : "));
    }

    @Test
    public void answersWithoutAModelReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These codes have no model class, so the raw body string must reach onLoaded unchanged.
        for (int code : new int[] {10006, 10008, 10013}) {
            AtomicReference<Object> loaded = new AtomicReference<>();
            AddCall.handleResponse(new AddCall(), activity, code, "{\"status\":\"1\"}", new ErrorListner() {
                @Override
                public void onFailed(Object response) {
                    throw new AssertionError("failed " + response);
                }

                @Override
                public void onLoaded(Object response) {
                    loaded.set(response);
                }
            });
            assertEquals("{\"status\":\"1\"}", loaded.get());
        }
    }

    @Test
    public void forEncryptionPrintsTheBytesOfAUrlConstant() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured here and restored in finally, so a throwing constructor cannot leave
        // later tests printing into the buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            new ForEncryption(Constants.thing2, "login");
        } finally {
            System.setOut(out);
        }
        StringBuilder bytes = new StringBuilder();
        for (byte b : Constants.URL_LOGIN) {
            bytes.append(bytes.length() == 0 ? "" : ", ").append(b);
        }
        // The printed line is the label, then " **** ", then comma-separated bytes that must equal
        // Constants.URL_LOGIN; ap3ply34It turns those bytes back into "login".
        assertEquals("login **** " + bytes, printed.toString().trim());
        assertEquals("login", AndroidUtils.ap3ply34It(Constants.URL_LOGIN));
    }

    @Test
    public void sDataKeepsValuesUntilCleared() {
        SData data = data();
        // A missing double reads as null. After clearData, is_exist is false and getString gives
        // an empty string.
        assertNull(data.getDouble("rate"));
        data.setDouble("rate", 2.5);
        data.setInt("count", 3);
        assertEquals(2.5, data.getDouble("rate"), 0);
        assertEquals(3, data.getInt("count"));
        data.clearData(data.appContext);
        assertTrue(!data.is_exist("rate") && data.getString("rate").isEmpty());
    }
}
