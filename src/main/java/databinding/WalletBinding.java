/*
 * Holds the views of one inflated wallet screen as public final fields set once by the
 * constructor. They are the root, an ad slot, a back button, a CardView banner, a redeem button, a
 * currentBalance text, and a ViewPager with a TabLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_wallet.xml, looked up by the code that inflates the layout.
 */
public final class WalletBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final ImageView backBtn;
    public final CardView bannerWallet;
    public final ImageView btnRedeemNow;
    public final TextView currentBalance;
    /**
     * Nothing here links the pager to tabLayout; a caller that wants the tabs to follow the pages
     * must connect them itself, for example with TabLayout.setupWithViewPager.
     */
    public final ViewPager mainPager;
    public final TabLayout tabLayout;

    public WalletBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            ImageView backBtn,
            CardView bannerWallet,
            ImageView btnRedeemNow,
            TextView currentBalance,
            ViewPager mainPager,
            TabLayout tabLayout) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.bannerWallet = bannerWallet;
        this.btnRedeemNow = btnRedeemNow;
        this.currentBalance = currentBalance;
        this.mainPager = mainPager;
        this.tabLayout = tabLayout;
    }
}
