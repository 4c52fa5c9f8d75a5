/*
 * A callback contract that receives a tag, where the tag interface is an empty marker.
 */
package app.dislike.dialog;

public interface DislikeCallback {
    void bindTag(DislikeCallbackTag tag);

    interface DislikeCallbackTag {
    }
}
