/*
 * Reads a text appearance style into fields, resolves a typeface for it, and applies size, style,
 * color and shadow to a TextPaint. resolveTypeface builds a fallback typeface from the family name
 * or the typeface index. loadFont fetches the font resource named by fontFamilyId through
 * ResourcesCompat and reports through a ResourceFontCallback. applyToPaint ties them together: it
 * styles the paint with the fallback at once and hands loadFont a TextPaintFontCallback so the
 * paint is restyled when the font arrives. resolvedTypeface and fontResolved are mutable state
 * that later calls reuse.
 */
package fonts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

public class TextAppearance {
    /**
     * Null until resolveTypeface or a successful font load sets it; once non-null, resolveTypeface
     * keeps it.
     */
    public Typeface resolvedTypeface;
    public final float textSize;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int typefaceIndex;
    public final int textStyle;
    public final String fontFamilyName;
    public final int fontFamilyId;
    /**
     * Becomes true once loading has finished, whether it succeeded or failed, or when there is no
     * font resource; after that loadFont answers at once with resolvedTypeface.
     */
    public boolean fontResolved = false;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final ColorStateList shadowColor;



    /**
     * Missing attributes default to text size 0, style 0, typeface index 1 and zero shadow radius
     * and offsets.
     */
    public TextAppearance(Context context, int resource) {
        TypedArray array = context.obtainStyledAttributes(resource, R.styleable.TextAppearance);
        this.textSize = array.getDimension(R.styleable.TextAppearance_android_textSize, 0.0F);
        this.textColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColor);
        this.textColorHint = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
        this.textColorLink = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = array.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = array.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        // The app namespace fontFamily wins; android:fontFamily is read only when the app
        // attribute has no value.
        if (!array.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }

        // An id of 0 means there is no font resource, which loadFont treats as already resolved
        // and never fetches.
        this.fontFamilyId = array.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = array.getString(fontFamilyIndex);
        array.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        this.shadowDy = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.shadowRadius = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        // Recycling must come after the last read from the array.
        array.recycle();
    }


    /**
     * Every failure path sets fontResolved before notifying, so a later call reports
     * resolvedTypeface, which then holds the fallback, with immediate true instead of retrying.
     */
    public void loadFont(Context context, final ResourceFontCallback callback) {
        this.resolveTypeface();
        if (this.fontFamilyId == 0) {
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            callback.onFontRetrieved(this.resolvedTypeface, true);
        } else {
            try {
                int fontId = this.fontFamilyId;
                // On success the loaded typeface is combined with textStyle (a regular font with
                // textStyle 1 becomes its bold form), cached, and reported with immediate false.
                final ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
                    @Override
                    public void onFontRetrievalFailed(int reason) {
                        TextAppearance.this.fontResolved = true;
                        callback.onRetrievalFailed(reason);
                    }

                    @Override
                    public void onFontRetrieved(Typeface typeface) {
                        TextAppearance appearance = TextAppearance.this;
                        appearance.resolvedTypeface = Typeface.create(typeface, appearance.textStyle);
                        TextAppearance.this.fontResolved = true;
                        callback.onFontRetrieved(TextAppearance.this.resolvedTypeface, false);
                    }
                };
                // A restricted context gets failure reason -4 through the async fail path instead
                // of a load attempt.
                if (context.isRestricted()) {
                    fontCallback.callbackFailAsync(-4, null);
                } else {
                    ResourcesCompat.getFont(context, fontId, new TypedValue(), 0, fontCallback);
                }

            } catch (Resources.NotFoundException e) {
                // A missing font resource reports reason 1; any other exception reports -3.
                this.fontResolved = true;
                callback.onRetrievalFailed(1);
            } catch (Exception e) {
                this.fontResolved = true;
                callback.onRetrievalFailed(-3);
            }
        }
    }

    /**
     * If the font is already resolved, the wrapper restyles the paint synchronously inside
     * loadFont, before color and shadow are set.
     */
    public void applyToPaint(Context context, TextPaint paint, ResourceFontCallback callback) {
        this.resolveTypeface();
        this.applyFontStyle(paint, this.resolvedTypeface);
        TextPaintFontCallback paintCallback = new TextPaintFontCallback(this, paint, callback);
        this.loadFont(context, paintCallback);
        ColorStateList colors = this.textColor;
        // Used as the text color when textColor is null; otherwise the color for the paint's
        // drawableState is used, falling back to the list's default color.
        int shadowColorValue = -16777216;
        int color = shadowColorValue;
        if (colors != null) {
            color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
        }

        paint.setColor(color);


        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColors = this.shadowColor;
        if (shadowColors != null) {
            shadowColorValue = shadowColors.getColorForState(paint.drawableState, shadowColors.getDefaultColor());
        } else {
            // With no shadow color list the shadow color is 0, while radius and offsets are still
            // passed.
            shadowColorValue = 0;
        }

        paint.setShadowLayer(radius, dx, dy, shadowColorValue);
    }

    /**
     * A family name is tried first, and only if that leaves resolvedTypeface null is the typeface
     * index used.
     */
    public final void resolveTypeface() {
        if (this.resolvedTypeface == null) {
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                this.resolvedTypeface = Typeface.create(familyName, this.textStyle);
            }
        }

        if (this.resolvedTypeface == null) {
            // Index 1 is sans serif (the constructor's default), 2 serif, 3 monospace; any other
            // value, including 0, gets the default typeface.
            switch(this.typefaceIndex) {
                case 1:
                    this.resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    this.resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.resolvedTypeface = Typeface.DEFAULT;
            }

            // textStyle is applied to the chosen base, so the fallback carries bold or italic
            // where the platform has it.
            this.resolvedTypeface = Typeface.create(this.resolvedTypeface, this.textStyle);
        }

    }

    public void applyFontStyle(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        // style bits the typeface itself does not provide
        int missingStyle = this.textStyle & ~typeface.getStyle();
        boolean fakeBold;
        // Bit 1 is bold and bit 2 italic, as in Typeface. Example: textStyle 3 on a typeface of
        // style 1 gives 3 & ~1 = 2, so no fake bold but a -0.25 skew standing in for italic.
        if ((missingStyle & 1) != 0) {
            fakeBold = true;
        } else {
            fakeBold = false;
        }

        paint.setFakeBoldText(fakeBold);
        float skew;
        if ((missingStyle & 2) != 0) {
            skew = -0.25F;
        } else {
            skew = 0.0F;
        }

        paint.setTextSkewX(skew);
        // Size is set on every call, including when a loaded font is reapplied.
        paint.setTextSize(this.textSize);

    }
}
