/*
 * Single no-argument callback that implementers run to repeat an operation.
 */
package app.ui.retry;

public interface RetryCallback {
    void retry();
}
