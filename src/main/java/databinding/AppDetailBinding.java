/*
 * Holder for thirteen views of the app detail screen. It keeps a RelativeLayout root, ad
 * containers and two CardView banners, the back button, the install, coin, description and title
 * texts, a round icon and an invite container. All fields are final and set once by the
 * constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_app_detail.xml, looked up by the code that inflates the layout.
 */
public final class AppDetailBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    /**
     * appIco is a LinearLayout container; the image itself is held by iconss.
     */
    public final LinearLayout appIco;
    public final ImageView backBtn;
    public final CardView bannerAds;
    public final CardView bannerWallet;
    public final TextView btnInstall;
    public final TextView coin;
    public final TextView description;
    /**
     * A CircleImageView from the circleimageview library, which draws its picture clipped to a
     * circle.
     */
    public final CircleImageView iconss;
    public final LinearLayout inviteBtn;
    public final LinearLayout nativeContainer;
    public final TextView title;

    /**
     * btnInstall, coin and description are three TextViews in a row, and four LinearLayouts are
     * spread through the list, so swapped arguments compile; match each argument to the parameter
     * of the same name. Values are stored without checks.
     */
    public AppDetailBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            LinearLayout appIco,
            ImageView backBtn,
            CardView bannerAds,
            CardView bannerWallet,
            TextView btnInstall,
            TextView coin,
            TextView description,
            CircleImageView iconss,
            LinearLayout inviteBtn,
            LinearLayout nativeContainer,
            TextView title) {
        this.rootView = rootView;
        this.adView = adView;
        this.appIco = appIco;
        this.backBtn = backBtn;
        this.bannerAds = bannerAds;
        this.bannerWallet = bannerWallet;
        this.btnInstall = btnInstall;
        this.coin = coin;
        this.description = description;
        this.iconss = iconss;
        this.inviteBtn = inviteBtn;
        this.nativeContainer = nativeContainer;
        this.title = title;
    }
}
