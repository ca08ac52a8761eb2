/*
 * Tests bundled helper classes one at a time under Robolectric, without the backend or a signed-in
 * user. The helpers are string building with its null rules, object pools, a parcelable saved
 * state, a cache key and a generic type capture. They also include text appearance and font
 * callbacks, a shadow paint, a tab badge layout listener and a size-capped drawable cache. The
 * assertions pin exact values, such as colours, bounds and digest bytes.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pools.Pool;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.base.zaj;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pool.PoolState;
import app.pool.Pools;
import app.savedstate.ExtendableSavedState;
import app.shadow.ShadowPaint;
import app.view.TabVisibilityListener;
import fonts.CollapsingTextFontHost;
import fonts.CollapsingTextHelper;
import fonts.ResourceFontCallback;
import fonts.TextAppearance;
import fonts.TextViewFontCallback;
import keys.ObjectKey;
import strings.StringHelper;
import typecapture.TypeCapture;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {

    /**
     * Minimal poolable item whose state object records whether it currently sits in a pool.
     */
    static class Item implements Pools.Poolable {
        final PoolState.Default state = new PoolState.Default();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void stringHelperFollowsItsStatedArithmeticAndNullRules() {
        // A null string argument counts as the four characters "null", so lengthWithOffset(null,
        // 1) is 4 + 1 = 5 and concatLong(null, 5) is "null5".
        assertEquals(11, StringHelper.scaleAndOffset(7, 3, 2, 1));
        assertEquals(5, StringHelper.lengthWithOffset(null, 1));
        assertEquals("null5", StringHelper.concatLong(null, 5));
        assertEquals("null!", StringHelper.newBuilder(null).append('!').toString());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder label = new StringBuilder("x");
        // The label gets a space, the view's description and its adapter, layout and context. The
        // second assertion shows that the passed builder itself is extended, since label now
        // equals a result built from a new builder.
        assertTrue(StringHelper.appendExceptionLabel(list, label).matches("x .*RecyclerView.*, adapter:null, layout:null, context:.*"));
        assertEquals(label.toString(), StringHelper.appendExceptionLabel(list, new StringBuilder("x")));
    }

    @Test
    public void poolsReuseReleasedObjectsAndTrackThem() {
        // Pool of capacity 2 that creates Items on demand. Releasing an item marks it inPool, and
        // the next acquire returns that same instance and clears the mark.
        Pool<Item> pool = Pools.createPool(2, Item::new);
        Item item = pool.acquire();
        assertFalse(item.state.inPool);
        assertTrue(pool.release(item));
        assertTrue(item.state.inPool);
        assertSame(item, pool.acquire());
        assertFalse(item.state.inPool);

        // The list pool empties a list when it is released, so a reused list never carries old
        // entries.
        Pool<List<String>> lists = Pools.createListPool();
        List<String> list = lists.acquire();
        list.add("kept");
        lists.release(list);
        assertTrue(list.isEmpty());
        assertSame(list, lists.acquire());
    }

    @Test
    public void extendableSavedStateSurvivesAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle bundle = new Bundle();
        bundle.putInt("count", 7);
        state.states.put("badge", bundle);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written byte, not after the last
        // one.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The single bundle keyed "badge" survives with its count of 7, and toString lists the
        // states map.
        assertEquals(1, read.states.size());
        assertEquals(7, read.states.get("badge").getInt("count"));
        assertTrue(read.toString().contains("states={badge=Bundle"));
    }

    @Test
    public void objectKeyDelegatesToItsKey() throws Exception {
        ObjectKey key = new ObjectKey("abc");
        // Equality and hash code come from the wrapped object, so keys over equal strings match
        // and a key over "abd" does not.
        assertEquals(new ObjectKey("abc"), key);
        assertEquals("abc".hashCode(), key.hashCode());
        assertNotEquals(new ObjectKey("abd"), key);
        assertEquals("ObjectKey{object=abc}", key.toString());
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        // Updating the digest feeds in the UTF-8 bytes of "abc", so the result equals a plain
        // SHA-256 of those bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("abc".getBytes(StandardCharsets.UTF_8)), digest.digest());
        try {
            // A null object is rejected at construction with the message checked below.
            new ObjectKey(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Argument must not be null", e.getMessage());
        }
    }

    @Test
    public void typeCaptureKeepsTheGenericType() {
        // The empty anonymous subclass is what records List<String>. Its raw type is List, and a
        // capture built from the same Type compares equal.
        TypeCapture<List<String>> captured = new TypeCapture<List<String>>() {
        };
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertEquals(List.class, captured.rawType);
        Type type = captured.type;
        assertEquals(captured, new TypeCapture<Object>(type));
        try {
            // Without a subclass there is no type argument to read, so construction throws.
            new TypeCapture<String>();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }

    @Test
    public void textAppearanceChoosesItsTypefaceAndStylesThePaint() {
        // Headline1 resolves to the system family sans-serif-light, so the callback fires
        // immediately. The same typeface then ends up on the paint, together with the appearance's
        // text size.
        TextAppearance appearance = new TextAppearance(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline1);
        assertEquals("sans-serif-light", appearance.fontFamilyName);
        AtomicReference<Typeface> loaded = new AtomicReference<>();
        TextPaint paint = new TextPaint();
        appearance.applyToPaint(RuntimeEnvironment.getApplication(), paint, new ResourceFontCallback() {
            @Override
            public void onRetrievalFailed(int reason) {
                fail("no font resource to fail");
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean immediate) {
                assertTrue(immediate);
                loaded.set(typeface);
            }
        });
        assertTrue(appearance.fontResolved);
        assertSame(appearance.resolvedTypeface, loaded.get());
        assertSame(loaded.get(), paint.getTypeface());
        assertEquals(appearance.textSize, paint.getTextSize(), 0);
        assertFalse(paint.isFakeBoldText());
        // Applying a bold, non-italic typeface leaves the text skew at 0.
        appearance.applyFontStyle(paint, Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        assertEquals(0f, paint.getTextSkewX(), 0);
    }

    @Test
    public void textViewFontCallbackAppliesOnlyTheNewestTypeface() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        CollapsingTextHelper helper = new CollapsingTextHelper(view);
        CollapsingTextFontHost host = new CollapsingTextFontHost(helper);
        TextViewFontCallback older = new TextViewFontCallback(host, Typeface.SERIF);
        // The older callback is registered as pending, as if its font load were still running.
        helper.pendingFontCallback = older;
        TextViewFontCallback newer = new TextViewFontCallback(host, Typeface.MONOSPACE);
        // Once the newer callback reports failure, it applies its monospace fallback to the view
        // and the older callback is stale. The late serif result is then dropped, so
        // helper.typeface stays monospace.
        newer.onRetrievalFailed(1);
        assertTrue(older.stale);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        older.onFontRetrieved(Typeface.SERIF, false);
        assertSame(Typeface.MONOSPACE, helper.typeface);
    }

    @Test
    public void shadowPaintFadesItsBaseColour() {
        ShadowPaint shadow = new ShadowPaint();
        // Start, middle and end colours are black with alpha 0x44, 0x14 and 0. setBaseColor keeps
        // the start alpha and takes the new RGB, so 0xFFFF0000 becomes 0x44FF0000.
        assertEquals(0x44000000, shadow.startColor);
        assertEquals(0x14000000, shadow.midColor);
        assertEquals(0, shadow.endColor);
        assertEquals(shadow.startColor, shadow.colorPaint.getColor());
        assertEquals(Paint.Style.FILL, shadow.cornerPaint.getStyle());
        assertTrue((shadow.cornerPaint.getFlags() & Paint.DITHER_FLAG) != 0);
        shadow.setBaseColor(0xFFFF0000);
        assertEquals(0x44FF0000, shadow.startColor);
    }

    @Test
    public void tabVisibilityListenerPlacesTheBadgeOfAVisibleTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A Material theme must be set before the TabLayout and its badge are created, because
        // they read theme attributes.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TabLayout tabs = new TabLayout(activity);
        TabLayout.Tab tab = tabs.newTab().setText("Wallet");
        tabs.addTab(tab);
        BadgeDrawable badge = tab.getOrCreateBadge();
        View anchor = new View(activity);
        anchor.layout(0, 0, 120, 40);
        TabVisibilityListener listener = new TabVisibilityListener(tab.view, anchor);
        // While the anchor is invisible the listener leaves the badge unplaced, so its bounds stay
        // empty.
        anchor.setVisibility(View.INVISIBLE);
        listener.onLayoutChange(anchor, 0, 0, 120, 40, 0, 0, 0, 0);
        assertTrue(badge.getBounds().isEmpty());
        anchor.setVisibility(View.VISIBLE);
        // Once the anchor is visible, the badge takes its 120 by 40 bounds at the origin.
        listener.onLayoutChange(anchor, 0, 0, 120, 40, 0, 0, 0, 0);
        assertEquals(new Rect(0, 0, 120, 40), badge.getBounds());
    }

    @Test
    public void zajKeepsTheTenNewestDrawables() {
        zaj cache = new zaj();
        // Eleven puts go into a cache that keeps ten, so key 0, the oldest, is evicted and key 10
        // remains.
        for (int i = 0; i < 11; i++) {
            cache.put(i, new android.graphics.drawable.ColorDrawable(i));
        }
        assertEquals(10, cache.size());
        assertNotNull(cache.get(10));
        assertEquals(null, cache.get(0));
    }
}
