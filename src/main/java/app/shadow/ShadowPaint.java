/*
 * Holds the paints, path and three shades of one base color for drawing a shadow. setBaseColor
 * keeps the base RGB and sets alphas of 68, 20 and 0 for the start, middle and end colors.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPaint {

    public final Paint fillPaint;
    public final Path path = new Path();
    public final Paint colorPaint;
    public final Paint cornerPaint;
    public int startColor;
    public int endColor;
    public int midColor;

    public ShadowPaint() {
        // The colors are set before colorPaint is built so that it picks up startColor; the
        // default opaque black yields black at alpha 68.
        setBaseColor(0xFF000000);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        colorPaint = new Paint();
        colorPaint.setColor(startColor);
        // cornerPaint copies fillPaint's dither flag and fill style.
        cornerPaint = new Paint(fillPaint);
    }

    public void setBaseColor(int bcolor) {
        startColor = ColorUtils.setAlphaComponent(bcolor, 68);
        midColor = ColorUtils.setAlphaComponent(bcolor, 20);
        endColor = ColorUtils.setAlphaComponent(bcolor, 0);
    }

    /**
     * Static and shared by all instances; the inner gradient has three stops, and the outer
     * gradient has four with two at 0.
     */
    public static final float[] innerPositions = {0f, 0.5f, 1f};

    /**
     * Each color array is sized to match its positions array, and its values are not filled in
     * here.
     */
    public static final int[] innerColors = new int[3];

    public static final int[] outerColors = new int[4];
    public static final float[] outerPositions = {0f, 0f, 0.5f, 1f};
}
