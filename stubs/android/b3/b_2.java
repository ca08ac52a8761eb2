// Stand-in for Material's collapsing-text helper under its shrinker name: holds a TextView, its typeface and the pending font callback.
package b3;

import android.graphics.Typeface;
import android.widget.TextView;

import fonts.TextViewFontCallback;

public class b_2 {
    public final TextView view;
    /** The font callback whose result is still awaited. */
    public TextViewFontCallback v;
    public Typeface s;

    public b_2(TextView view) {
        this.view = view;
    }

    /** Applies s to the TextView. */
    public void e() {
        view.setTypeface(s);
    }
}
