/*
 * Holder for one task row: a RelativeLayout root, the btnTask container, the title, description
 * and coin texts and a round icon, all final and set once.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout_task_list.xml, looked up by the code that inflates the layout.
 */
public final class LayoutTaskListBinding {
    public final RelativeLayout rootView;
    public final LinearLayout btnTask;
    public final TextView coin;
    public final TextView description;
    /**
     * A CircleImageView, so the task image is drawn clipped to a circle.
     */
    public final CircleImageView icon;
    public final TextView title;

    /**
     * The three TextViews come in a row, so pass coin, description and title in the declared
     * order.
     */
    public LayoutTaskListBinding(
            RelativeLayout rootView,
            LinearLayout btnTask,
            TextView coin,
            TextView description,
            CircleImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.btnTask = btnTask;
        this.coin = coin;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
