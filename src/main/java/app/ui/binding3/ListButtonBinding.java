/*
 * Abstract Data Binding base for a screen with an included header binding, an included content
 * binding, an icon, a list and two texts. The constructor keeps the included bindings and those
 * views as public final fields, taken by argument position.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleButton;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final TwoTextBinding headerBinding;

    public final ContentIncludeBinding contentView;

    public final ImageView iconImage;

    public final RecyclerView listView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The two TextView arguments are kept in order, the first as titleText and the second as
     * subtitleText; headerBinding and contentView hold the bindings of included layouts, not
     * views.
     */
    public ListButtonBinding(Object obj, View view, int i,
                             TwoTextBinding twoTextBinding,
                             ContentIncludeBinding contentIncludeBinding,
                             LinearLayout linearLayout,
                             ImageView imageView,
                             RecyclerView recyclerView,
                             TextView textView, TextView textView2, TextScaleButton textScaleButton) {
        super(obj, view, i);
        this.headerBinding = twoTextBinding;
        this.contentView = contentIncludeBinding;
        this.iconImage = imageView;
        this.listView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
