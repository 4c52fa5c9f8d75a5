/*
 * Holds the views of the mini_tile layout, each looked up once by id when inflate builds the
 * binding, so a holder can fill them without searching again.
 */
package app.ad.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/** View binding of layout mini_tile: the small native ad tile that MiniTileHolder fills. */
public final class MiniTileBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView title;
    public final TextView icon;
    public final ImageView thumbnail;
    public final LinearLayout clickView;
    public final TextView footer;

    /**
     * Each lookup searches the root's subtree, and an id missing from the layout leaves its field
     * null.
     */
    private MiniTileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.icon = rootView.findViewById(R.id.icon);
        this.thumbnail = rootView.findViewById(R.id.thumbnail);
        this.clickView = rootView.findViewById(R.id.click_view);
        this.footer = rootView.findViewById(R.id.footer);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * root itself when asked. In that case parent must be non-null, and the layout's root must be
     * a LinearLayout or the cast fails.
     */
    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniTileBinding((LinearLayout) root);
    }
}
