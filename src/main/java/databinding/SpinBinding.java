/*
 * Holds the views of one inflated screen as public final fields that only the constructor sets.
 * They are the root, an ad slot, a back button, spinWheel, spinArrow, a spinNow button, an inner
 * RelativeLayout and txtSpin, which is an ImageView despite its name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of activity_spin.xml, looked up by the code that inflates the layout.
 */
public final class SpinBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final ImageView backBtn;
    public final ImageView spinArrow;
    public final ImageView spinNow;
    public final ImageView spinWheel;
    public final RelativeLayout spinnerLayout;
    public final ImageView txtSpin;

    /**
     * Arguments are stored unchecked, in declaration order.
     */
    public SpinBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            ImageView backBtn,
            ImageView spinArrow,
            ImageView spinNow,
            ImageView spinWheel,
            RelativeLayout spinnerLayout,
            ImageView txtSpin) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.spinArrow = spinArrow;
        this.spinNow = spinNow;
        this.spinWheel = spinWheel;
        this.spinnerLayout = spinnerLayout;
        this.txtSpin = txtSpin;
    }
}
