/*
 * RecyclerView decoration that leaves a gap under every row and paints it. getItemOffsets reserves
 * height pixels below each row, and onDraw fills that gap with a rectangle in the paint's colour.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given colour and height (in dp) under every row of a list.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int height;

    public ColorDividerDecoration(Context context, int color, float height) {
        paint.setColor(color);
        // Converts dp to pixels with rounding and a floor of one pixel: 0.5 dp at density 2.0
        // gives 1 px, and 0.2 dp at density 1.0 rounds to 0 and is raised to 1.
        this.height = Math.max(1, Math.round(height * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row, the last one included, gets the same bottom gap.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so only rows currently laid out get a line; onDraw
        // paints before the rows themselves.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle spans the list's width inside its horizontal padding and runs from the
            // child's bottom edge down by height pixels.
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
