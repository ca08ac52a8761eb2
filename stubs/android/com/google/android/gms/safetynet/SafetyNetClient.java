// Stand-in for Play services' SafetyNetClient (no reCAPTCHA service here): verifyWithRecaptcha passes at once with a locally made token.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class SafetyNetClient {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    SafetyNetClient(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
    }

    /**
     * Succeeds with a token made from the site key, a counter and a random part, so no two
     * tokens are equal; an empty or missing site key fails with DEVELOPER_ERROR.
     */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        TaskCompletionSource<SafetyNetApi.RecaptchaTokenResponse> source =
                new TaskCompletionSource<>();
        if (siteKey == null || siteKey.isEmpty()) {
            source.setException(new ApiException(
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Missing reCAPTCHA site key")));
        } else {
            String token = Integer.toHexString(siteKey.hashCode()) + "."
                    + COUNTER.incrementAndGet() + "."
                    + UUID.randomUUID().toString().replace("-", "");
            source.setResult(new SafetyNetApi.RecaptchaTokenResponse(token));
        }
        return source.getTask();
    }
}
