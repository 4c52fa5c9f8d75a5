// Stand-in for the ByteDance content SDK (not served by any registry): the listener told which
// reason the user picked when disliking a card.
package com.bytedance.sdk.dp;

public abstract class IDPDislikeListener {

    public void onSelected(String reason) {
    }
}
