/*
 * Holder for twenty-nine views of the profile screen. It keeps the root, the ad container, the
 * back button and a CardView banner, seven RelativeLayout rows, the NestedScrollView mainPager,
 * fourteen ImageViews named p1 to p24, the round profile image and the user's name and email
 * texts. Every field is final and filled once by the constructor, which stores the views as passed
 * in, without null checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_profile.xml, looked up by the code that inflates the layout.
 */
public final class ProfileBinding {
    /**
     * Named root rather than rootView; code that expects rootView from the other holders must use
     * root here.
     */
    public final RelativeLayout root;
    public final LinearLayout adView;
    public final ImageView backBtn;
    public final CardView bannerProfile;
    /**
     * The seven rows are RelativeLayouts, so anything that reads them as buttons gets a layout,
     * not a Button or TextView.
     */
    public final RelativeLayout btnFeedBack;
    public final RelativeLayout btnHowItWork;
    public final RelativeLayout btnLogout;
    public final RelativeLayout btnPrivacyPolicy;
    public final RelativeLayout btnRateUs;
    public final RelativeLayout btnTermsCondition;
    public final RelativeLayout btnUpdate;
    /**
     * mainPager is typed as a NestedScrollView, so only scroll-view methods are available on it.
     */
    public final NestedScrollView mainPager;
    /**
     * The p fields are numbered with gaps (there is no p7, p9 or p10, for example), so a loop over
     * p1..pN will not match them; use each one by name.
     */
    public final ImageView p1;
    public final ImageView p11;
    public final ImageView p12;
    public final ImageView p13;
    public final ImageView p15;
    public final ImageView p16;
    public final ImageView p18;
    public final ImageView p2;
    public final ImageView p24;
    public final ImageView p3;
    public final ImageView p4;
    public final ImageView p5;
    public final ImageView p6;
    public final ImageView p8;
    /**
     * A CircleImageView, which draws the profile picture clipped to a circle.
     */
    public final CircleImageView profileImg;
    /**
     * The email and name texts come last, email before name, so a swap between them compiles and
     * shows each value in the other's place.
     */
    public final TextView txtUserEmail;
    public final TextView txtUserName;

    /**
     * Twenty-nine positional parameters, fourteen of them ImageViews in the order p1, p11, p12,
     * p13, p15, p16, p18, p2, p24, p3, p4, p5, p6, p8. That order sorts the names as text, not by
     * number, so pass each view to the parameter of the same name, because a swapped pair
     * compiles. The seven RelativeLayout rows also follow one another in alphabetical order.
     */
    public ProfileBinding(
            RelativeLayout root,
            LinearLayout adView,
            ImageView backBtn,
            CardView bannerProfile,
            RelativeLayout btnFeedBack,
            RelativeLayout btnHowItWork,
            RelativeLayout btnLogout,
            RelativeLayout btnPrivacyPolicy,
            RelativeLayout btnRateUs,
            RelativeLayout btnTermsCondition,
            RelativeLayout btnUpdate,
            NestedScrollView mainPager,
            ImageView p1,
            ImageView p11,
            ImageView p12,
            ImageView p13,
            ImageView p15,
            ImageView p16,
            ImageView p18,
            ImageView p2,
            ImageView p24,
            ImageView p3,
            ImageView p4,
            ImageView p5,
            ImageView p6,
            ImageView p8,
            CircleImageView profileImg,
            TextView txtUserEmail,
            TextView txtUserName) {
        this.root = root;
        this.adView = adView;
        this.backBtn = backBtn;
        this.bannerProfile = bannerProfile;
        this.btnFeedBack = btnFeedBack;
        this.btnHowItWork = btnHowItWork;
        this.btnLogout = btnLogout;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnTermsCondition = btnTermsCondition;
        this.btnUpdate = btnUpdate;
        this.mainPager = mainPager;
        this.p1 = p1;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p15 = p15;
        this.p16 = p16;
        this.p18 = p18;
        this.p2 = p2;
        this.p24 = p24;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p8 = p8;
        this.profileImg = profileImg;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
    }
}
