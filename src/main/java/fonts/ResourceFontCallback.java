/*
 * Callback for font loads: a failure reason code, or a typeface and whether it arrived
 * immediately.
 */
package fonts;

import android.graphics.Typeface;

public abstract class ResourceFontCallback {
    public abstract void onRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean immediate);
}
