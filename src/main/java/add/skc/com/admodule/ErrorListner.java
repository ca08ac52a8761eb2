/*
 * Callback pair for a response: onFailed for a failed one and onLoaded for a loaded one, each
 * passed as an untyped Object.
 */
package add.skc.com.admodule;

public interface ErrorListner {
    void onFailed(Object response);

    void onLoaded(Object response);
}
