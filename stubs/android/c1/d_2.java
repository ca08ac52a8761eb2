// Stand-in for the Play install-referrer library's ReferrerDetails under its shrinker name: the bundle the referrer service returned.
package c1;

import android.os.Bundle;

public class d_2 {
    public final Bundle a;

    public d_2(Bundle bundle) {
        this.a = bundle;
    }
}
