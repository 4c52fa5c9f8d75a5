/*
 * A hand-written row binding. `inflate` builds the row view, and the constructor finds both text
 * views by id and tags the root with the binding. `setItem` stores the item and marks the binding
 * dirty. The rebind that `requestRebind` schedules then runs `executeBindings`, which copies the
 * item's title and status into the two views and clears the dirty flag. `hasPendingBindings`
 * reports that flag, so it reads true from construction until the first rebind has run.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.props.console.ConsoleFragment4;
import net.pgdandroidix.mlctsfactor.R;

/** One row of the console: its item's title and status. */
public class ConsoleItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView statusText;

    protected ConsoleFragment4.ConsoleItem mItem;
    private boolean dirty = true;

    protected ConsoleItemBinding(View root) {
        super(null, root, 0);
        this.titleText = root.findViewById(R.id.console_item_title);
        this.statusText = root.findViewById(R.id.console_item_status);
        // Tags the root view with this binding so the binding can later be looked up from the row
        // view.
        setRootTag(root);
    }

    public ConsoleFragment4.ConsoleItem getItem() {
        return mItem;
    }

    public void setItem(ConsoleFragment4.ConsoleItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a `setItem` that arrives during
        // this pass marks the binding dirty again.
        dirty = false;
        ConsoleFragment4.ConsoleItem item = mItem;
        // A null item empties both texts rather than leaving the previous row's text behind.
        titleText.setText(item == null ? null : item.getTitle());
        statusText.setText(item == null ? null : item.getStatusText());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the field count passed up is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    public static ConsoleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating without attaching returns the row view itself rather than the parent, which
        // the constructor needs for its id lookups. The view is added to the parent by hand only
        // when asked to and when a parent exists.
        View view = inflater.inflate(R.layout.ui_console_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ConsoleItemBinding(view);
    }
}
