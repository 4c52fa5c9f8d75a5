/*
 * Holds one Android view in a public, mutable field.
 */
package solvevik.core.internal.module.live.card;

import android.view.View;

public class CardViewHolder {
    public View view;

    public CardViewHolder(View view) {
        this.view = view;
    }
}
