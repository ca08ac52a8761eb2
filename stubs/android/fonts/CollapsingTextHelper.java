// Stand-in for Material's collapsing-text helper, whose fields are private there: holds a TextView, its typeface and the pending font callback.
package fonts;

import android.graphics.Typeface;
import android.widget.TextView;

public class CollapsingTextHelper {
    public final TextView view;
    /** The font callback whose result is still awaited. */
    public TextViewFontCallback pendingFontCallback;
    public Typeface typeface;

    public CollapsingTextHelper(TextView view) {
        this.view = view;
    }

    /** Applies typeface to the TextView. */
    public void applyTypeface() {
        view.setTypeface(typeface);
    }
}
