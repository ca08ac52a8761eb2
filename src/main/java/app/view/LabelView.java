/*
 * A bare View that only holds a label, an icon and a badge count; it draws none of them itself.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LabelView extends View {

  public CharSequence label;
  public Drawable icon;
  public int badgeCount;

  public LabelView(Context context) {
    super(context);
  }
}
