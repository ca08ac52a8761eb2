// Stand-in for Facebook Audience Network's Ad interface: the common face of every ad object.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    boolean isAdInvalidated();

    void destroy();
}
