/*
 * Holder for the update layout's root and its two button texts. bind() finds both buttons under a
 * given root and fails at once if either is missing, so a holder never carries a null button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.kro.task.app.R;

/**
 * Views of update_layout.xml, looked up by the code that inflates the layout.
 */
public final class UpdateLayoutBinding {
    public final LinearLayout rootView;
    public final TextView skipButton;
    public final TextView updateButton;

    public UpdateLayoutBinding(LinearLayout rootView, TextView skipButton, TextView updateButton) {
        this.rootView = rootView;
        this.skipButton = skipButton;
        this.updateButton = updateButton;
    }

    public static UpdateLayoutBinding bind(View rootView) {
        TextView skipButton = rootView.findViewById(R.id.skip_button);
        // A missing view throws straight away with its name, instead of leaving a null field for a
        // later click handler to hit.
        if (skipButton == null) {
            throw new NullPointerException("Missing required view with ID: skipButton");
        }
        TextView updateButton = rootView.findViewById(R.id.update_button);
        if (updateButton == null) {
            throw new NullPointerException("Missing required view with ID: updateButton");
        }
        // The cast requires the root itself to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new UpdateLayoutBinding((LinearLayout) rootView, skipButton, updateButton);
    }
}
