/*
 * Wraps a caller's ResourceFontCallback so a loaded typeface is first applied to the paint through
 * applyFontStyle and then forwarded unchanged; failures are forwarded without touching the paint.
 */
package fonts;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TextPaintFontCallback extends ResourceFontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final ResourceFontCallback callback;


    public TextPaintFontCallback(TextAppearance appearance, TextPaint paint, ResourceFontCallback callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onRetrievalFailed(int reason) {
        this.callback.onRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean immediate) {
        // Styling comes first, so the caller sees a paint already using the new font.
        this.appearance.applyFontStyle(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, immediate);
    }
}
