// Stand-in for Material's font-callback host: ties a TextViewFontCallback to its collapsing-text helper.
package fonts;

public final class CollapsingTextFontHost implements TextViewFontCallback.Host {
    public final CollapsingTextHelper helper;

    public CollapsingTextFontHost(CollapsingTextHelper helper) {
        this.helper = helper;
    }
}
