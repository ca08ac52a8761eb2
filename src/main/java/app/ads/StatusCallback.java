/*
 * A result callback that hides the login screen's loading dialog on any result; it ignores the
 * result and requires host.callback to be a LoginCallback.
 */
package app.ads;

import app.callback.LoginCallback;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public class StatusCallback implements ResultCallback {

    public final ApiCallbacks host;

    public StatusCallback(ApiCallbacks host) {
        this.host = host;
    }

    @Override
    public void onResult(Result result) {
        ((LoginCallback) host.callback).activity.loadingDialog.hideLoader();
    }
}
