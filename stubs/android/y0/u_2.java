// Stand-in for an unidentified SDK's resume hook, left under the shrinker's name since nothing shows which SDK it is.
package y0;

import android.app.Activity;

public final class u_2 {
    private u_2() {
    }

    /** An unidentified SDK's resume hook; there is nothing to tell here. */
    public static void a(Activity activity) {
    }
}
