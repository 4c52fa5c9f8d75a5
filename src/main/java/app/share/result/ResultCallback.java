/*
 * Callback interface that receives a ShareResult when a result is ready.
 */
package app.share.result;

public interface ResultCallback {
    void onResult(ShareResult result);
}
