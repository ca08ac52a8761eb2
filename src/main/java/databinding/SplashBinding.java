/*
 * Holds only the root RelativeLayout of the splash layout, set once by the constructor.
 */
package databinding;

import android.widget.RelativeLayout;

/**
 * Views of activity_splash.xml, looked up by the code that inflates the layout.
 */
public final class SplashBinding {
    public final RelativeLayout rootView;

    public SplashBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }
}
