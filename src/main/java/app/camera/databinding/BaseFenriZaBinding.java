/*
 * Keeps the nine views of a fenriZa layout as final fields, set once by the constructor from
 * arguments that a subclass passes in parameter order.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class BaseFenriZaBinding extends ViewDataBinding {

    public final AutoInsetView fenriZaAutoInsetView;
    public final ImageView fenriZaHongBao;
    public final RecyclerView fenriZaList;
    public final TextView fenriZaMore;
    /**
     * rootLayout sits fifth, between fenriZaMore and fenriZaSetting, not first, so a subclass must
     * place it there among the arguments.
     */
    public final ConstraintLayout rootLayout;
    /**
     * fenriZaSetting and fenriZaHongBao are both ImageViews, and fenriZaMore, fenriZaTitle and
     * fenriZaTv are all TextViews, so swapping two of the same type compiles and silently binds
     * the wrong view.
     */
    public final ImageView fenriZaSetting;
    public final TextView fenriZaTitle;
    public final Toolbar fenriZaToolbar;
    public final TextView fenriZaTv;

    public BaseFenriZaBinding(Object bindingComponent, View root, int localFieldCount,
            AutoInsetView fenriZaAutoInsetView,
            ImageView fenriZaHongBao,
            RecyclerView fenriZaList,
            TextView fenriZaMore,
            ConstraintLayout rootLayout,
            ImageView fenriZaSetting,
            TextView fenriZaTitle,
            Toolbar fenriZaToolbar,
            TextView fenriZaTv) {
        super(bindingComponent, root, localFieldCount);
        this.fenriZaAutoInsetView = fenriZaAutoInsetView;
        this.fenriZaHongBao = fenriZaHongBao;
        this.fenriZaList = fenriZaList;
        this.fenriZaMore = fenriZaMore;
        this.rootLayout = rootLayout;
        this.fenriZaSetting = fenriZaSetting;
        this.fenriZaTitle = fenriZaTitle;
        this.fenriZaToolbar = fenriZaToolbar;
        this.fenriZaTv = fenriZaTv;
    }
}
