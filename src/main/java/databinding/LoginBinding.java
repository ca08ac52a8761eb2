/*
 * Holds the login screen's RelativeLayout root and its googleLogin TextView; both are final and
 * set only by the constructor.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_login.xml, looked up by the code that inflates the layout.
 */
public final class LoginBinding {
    public final RelativeLayout rootView;
    public final TextView googleLogin;

    public LoginBinding(RelativeLayout rootView, TextView googleLogin) {
        this.rootView = rootView;
        this.googleLogin = googleLogin;
    }
}
