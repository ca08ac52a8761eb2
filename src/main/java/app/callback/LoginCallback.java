/*
 * Holds a LoginActivity reference as an ApiCallbacks.ApiCallback and adds no behaviour of its own.
 */
package app.callback;

import com.jalvivik.kro.task.app.act.LoginActivity;

import app.ads.ApiCallbacks;

public class LoginCallback implements ApiCallbacks.ApiCallback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

}
