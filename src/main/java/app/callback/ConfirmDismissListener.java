/*
 * Stateless dialog button handler that only dismisses its dialog; the private constructor makes
 * the shared instance the only one.
 */
package app.callback;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {

    public static final ConfirmDismissListener instance = new ConfirmDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private ConfirmDismissListener() {
    }
}
