package app.news.databinding;

import android.view.View;

import app.news.widget.pin.R;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import swipeBackLayout.LayoutIds.DataBindingComponent;

public class NewsLoadingBinding extends LoadingBaseBinding {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.container_layout, 1);
        viewIds.put(R.id.loading_pb, 2);
    }

    public long dirtyFlags = -1L;
    public NewsLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, NewsLoadingBinding.viewIds));
    }

    private NewsLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        drawItem.setTag(null);
        root.setTag(BindingTags.dataBinding,this);
        oo00O0o0();
    }

    @Override
    public void oo00O0o0() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        oooO0OOO();
    }

    @Override
    public boolean ooooOoOo() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean ooO00oo(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oo0OoOO0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
