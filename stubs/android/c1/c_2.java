// Stand-in for the Play install-referrer library's InstallReferrerStateListener under its shrinker name: told the connect outcome.
package c1;

public interface c_2 {
    /** 0 ok, 1 service unavailable, 2 feature not supported, 3 developer error. */
    void a(int responseCode);
}
