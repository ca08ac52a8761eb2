/*
 * Wraps hideLoader in a Runnable so a loader can be hidden from a posted task.
 */
package app.ads;

public final class LoaderDismissRunnable implements Runnable {

    public final LoadingDialog loader;

    public LoaderDismissRunnable(LoadingDialog loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.hideLoader();
    }
}
