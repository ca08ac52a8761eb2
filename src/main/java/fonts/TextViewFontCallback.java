package fonts;

import android.graphics.Typeface;

public final class TextViewFontCallback extends ResourceFontCallback {
    public final Host owner;
    public final Typeface typeface;
    /**
     * Once stale is true, applyTypeface does nothing, so a superseded callback can never overwrite
     * a newer typeface.
     */
    public boolean stale;

    public TextViewFontCallback(Host owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public void onRetrievalFailed(int reason) {
        // When retrieval fails, the typeface given at construction is applied in place of the
        // requested one.
        this.applyTypeface(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean immediate) {
        this.applyTypeface(typeface);
    }

    public final void applyTypeface(Typeface typeface) {
        if (!this.stale) {
            CollapsingTextHelper helper = ((CollapsingTextFontHost) this.owner).helper;
            // Whichever callback helper.pendingFontCallback holds is marked stale before the new
            // typeface is stored; this call has already passed its own check.
            TextViewFontCallback pending = helper.pendingFontCallback;
            if (pending != null) {
                pending.stale = true;
            }

            boolean changed;
            // The comparison is by reference, and helper.applyTypeface() runs only when a different
            // Typeface object is stored.
            if (helper.typeface != typeface) {
                helper.typeface = typeface;
                changed = true;
            } else {
                changed = false;
            }

            if (changed) {
                helper.applyTypeface();
            }

        }
    }

    public interface Host {
    }
}
