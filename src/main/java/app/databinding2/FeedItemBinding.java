/*
 * Holds the single text view of a search result row, handed in by a subclass. No variables are
 * bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that SearchItemBinding binds. */
public abstract class FeedItemBinding extends ViewDataBinding {

    public final TextView searchItemContentTv;

    public FeedItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView searchItemContentTv) {
        super(bindingComponent, root, localFieldCount);
        // Kept as given, so it is null if the subclass found no such view.
        this.searchItemContentTv = searchItemContentTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
