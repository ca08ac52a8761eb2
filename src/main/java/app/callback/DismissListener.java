/*
 * Shared, stateless dialog button listener that closes its dialog; the private constructor leaves
 * instance as the only object.
 */
package app.callback;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DismissListener() {
    }
}
