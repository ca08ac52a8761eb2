// Stand-in for Material's font-callback host under its shrinker name: ties a TextViewFontCallback to its collapsing-text helper.
package b3;

import fonts.TextViewFontCallback;

public final class a_2 implements TextViewFontCallback.Host {
    public final b_2 a;

    public a_2(b_2 helper) {
        this.a = helper;
    }
}
