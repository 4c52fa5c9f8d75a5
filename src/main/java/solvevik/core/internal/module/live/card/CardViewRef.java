/*
 * Wraps one Android view in a public, mutable field.
 */
package solvevik.core.internal.module.live.card;

import android.view.View;

public class CardViewRef {
    public View view;

    public CardViewRef(View view) {
        this.view = view;
    }
}
