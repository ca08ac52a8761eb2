// Stand-in for Play services' SafetyNetClient (no reCAPTCHA service here): verifyWithRecaptcha passes with a token made here.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class SafetyNetClient {

    /** Succeeds with a fresh token for the site key. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        String token = Integer.toHexString(siteKey.hashCode()) + "." + UUID.randomUUID().toString().replace("-", "");
        return new Task<>(new SafetyNetApi.RecaptchaTokenResponse(token), null);
    }
}
