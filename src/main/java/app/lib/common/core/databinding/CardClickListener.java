/*
 * mapBindings looks up the views once, and the constructor keeps four of them. bind stores a
 * CashProgressLayout and puts one shared callback on three of its observables, so any change to
 * them reruns executeBindings. Data binding's own variable and field routes go unused: setVariable
 * and onFieldChange return false, and updates come only from those callbacks.
 */
package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of libcommon_layout_cash_progress: two progress bars (up to 30, then the rest), the
 * amount above them and the amount still missing below; it follows the bound layout's fields.
 */
public class CardClickListener extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root, is not
     * kept in a field.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cash_progress_root, 0);
        viewIds.put(R.id.cash_progress_money, 1);
        viewIds.put(R.id.cash_progress_first, 2);
        viewIds.put(R.id.cash_progress_second, 3);
        viewIds.put(R.id.cash_progress_max, 4);
    }

    public final TextView moneyText;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView maxText;
    private CashProgressLayout layout;

    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public CardClickListener(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of slots, one for each id in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CardClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.moneyText = (TextView) bindings[1];
        this.firstProgressBar = (ProgressBar) bindings[2];
        this.secondProgressBar = (ProgressBar) bindings[3];
        this.maxText = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Binds [layout]: the views show its progress, its amount and the amount still missing. */
    public void bind(CashProgressLayout layout) {
        // Until this runs, executeBindings returns without touching the views.
        this.layout = layout;
        layout.getMProgress().addOnPropertyChangedCallback(changed);
        layout.getSMAX().addOnPropertyChangedCallback(changed);
        layout.getMMaxProgress().addOnPropertyChangedCallback(changed);
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (layout == null) {
            return;
        }
        Integer progress = layout.getMProgress().get();
        // A null progress counts as 0.
        int value = progress == null ? 0 : progress;
        Integer rest = layout.getMMaxProgress().get();
        // The second bar's maximum changes only for a positive rest; otherwise it keeps whatever
        // maximum it had.
        if (rest != null && rest > 0) {
            secondProgressBar.setMax(rest);
        }
        // The first bar takes progress up to its own maximum, and the second takes the excess.
        // With a first maximum of 30, progress 45 shows 30 and 15, and progress 20 shows 20 and 0.
        firstProgressBar.setProgress(Math.min(value, firstProgressBar.getMax()));
        secondProgressBar.setProgress(Math.max(value - firstProgressBar.getMax(), 0));
        // The money is read as a plain value, so a new amount shows only when one of the three
        // observed fields fires.
        moneyText.setText(String.valueOf(layout.getMMoney()));
        maxText.setText(layout.getSMAX().get());
    }

    @Override
    public void invalidateAll() {
        // Redraws at once; nothing is ever queued, which is why hasPendingBindings reports false.
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
