package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The landing report's header card (layout scenes_fragment_landing_header_report): it holds only
 * the twelve views that the card keeps; the dropped card views and images are not in the layout.
 */
public class CardLayoutBindingImpl extends CardLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.inner_layout, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.count_text, 9);
        sViewsWithIds.put(R.id.label_text, 10);
        sViewsWithIds.put(R.id.action_text, 11);
        sViewsWithIds.put(R.id.detail_text, 12);
    }

    public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, null, (ConstraintLayout) b[1], null, (TextView) b[2], null,
                (ConstraintLayout) b[3], (LinearLayout) b[4], null, null, null, null, null, null, null,
                null, null, null, null, (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8],
                (TextView) b[9], (TextView) b[10], (TextView) b[11], null, (TextView) b[12]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
