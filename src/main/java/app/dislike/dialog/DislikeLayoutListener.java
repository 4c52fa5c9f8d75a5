/*
 * Empty marker interfaces; DislikeDialog2 implements the nested Listener.
 */
package app.dislike.dialog;

public interface DislikeLayoutListener {
    interface Listener {
    }
}
