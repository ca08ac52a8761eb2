/*
 * Holder for ten views of the refer screen, rooted in a NestedScrollView so the whole screen
 * scrolls as one piece. It keeps a back button, the bannerReffarel image, three button
 * LinearLayouts and four TextViews, all final and set once by the constructor.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of activity_refer.xml, looked up by the code that inflates the layout.
 */
public final class ReferLayoutBinding {
    public final NestedScrollView rootView;
    public final ImageView backBtn;
    /**
     * The field name is used as it is spelt here, and code that reads the holder must use the same
     * spelling.
     */
    public final ImageView bannerReffarel;
    public final LinearLayout btnFacebook;
    public final LinearLayout btnOther;
    public final LinearLayout btnWhatsApp;
    public final TextView referTxt;
    public final TextView txtReferLink;
    public final TextView txtReferSecond;
    public final TextView txtReferThird;

    /**
     * The three LinearLayouts and the four TextViews each come in a row, so a swapped pair within
     * a run compiles silently; arguments must follow the parameter names. Nothing is checked for
     * null.
     */
    public ReferLayoutBinding(
            NestedScrollView rootView,
            ImageView backBtn,
            ImageView bannerReffarel,
            LinearLayout btnFacebook,
            LinearLayout btnOther,
            LinearLayout btnWhatsApp,
            TextView referTxt,
            TextView txtReferLink,
            TextView txtReferSecond,
            TextView txtReferThird) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerReffarel = bannerReffarel;
        this.btnFacebook = btnFacebook;
        this.btnOther = btnOther;
        this.btnWhatsApp = btnWhatsApp;
        this.referTxt = referTxt;
        this.txtReferLink = txtReferLink;
        this.txtReferSecond = txtReferSecond;
        this.txtReferThird = txtReferThird;
    }
}
