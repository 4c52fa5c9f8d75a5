package app.news.databinding;

import android.view.View;

import app.news.widget.pin.R;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import swipeBackLayout.LayoutIds.DataBindingComponent;

public class NewsItemBinding extends NewsItemTextBaseBinding {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.item_iv, 1);
        viewIds.put(R.id.item_title_tv, 2);
        viewIds.put(R.id.item_author_tv, 3);
    }

    public long dirtyFlags = -1L;
    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, NewsItemBinding.viewIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        contentLayout.setTag(null);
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
