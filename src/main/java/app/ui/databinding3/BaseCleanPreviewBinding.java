package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that CleanPreviewBinding binds; CleanPreviewBinding maps them from the layout. */
public abstract class BaseCleanPreviewBinding extends ViewDataBinding {

    public final Button preCleanBtn;
    public final TextView preDescTv;
    public final RecyclerView preRecycler;
    public final TextView preTitleTv;
    public final ConstraintLayout rootLayout;

    protected BaseCleanPreviewBinding(Object bindingComponent, View root, int localFieldCount, Button preCleanBtn, TextView preDescTv, RecyclerView preRecycler, TextView preTitleTv, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.preCleanBtn = preCleanBtn;
        this.preDescTv = preDescTv;
        this.preRecycler = preRecycler;
        this.preTitleTv = preTitleTv;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
