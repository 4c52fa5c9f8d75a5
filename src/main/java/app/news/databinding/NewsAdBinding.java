/*
 * Looks up the views of an ad row by id when constructed and tags the root with this binding. A
 * later lookup from the view finds the same object that way. The binding has no inflate method;
 * callers build it from an existing root. Each data-binding hook does nothing, so it only gives
 * direct view access.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.widget.pin.R;

/**
 * Binding of news_item_news_ad: an ad row's description, image, source address, label, thumbnail,
 * pin text and the mark that hides the row.
 */
public class NewsAdBinding extends ViewDataBinding {

    public final TextView descriptionView;
    public final ImageView imageView;
    public final View extraView;
    public final TextView urlView;
    public final TextView labelView;
    public final ImageView thumbnailView;
    public final TextView pinButton;
    public final View itemPosition;

    /**
     * Unlike the media ad bindings, this one keeps the caller's binding component instead of null.
     */
    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        descriptionView = root.findViewById(R.id.ad_description_tv);
        imageView = root.findViewById(R.id.ad_image_iv);
        extraView = root.findViewById(R.id.ad_extra_layout);
        urlView = root.findViewById(R.id.ad_url_tv);
        labelView = root.findViewById(R.id.ad_label_tv);
        thumbnailView = root.findViewById(R.id.ad_thumbnail_iv);
        pinButton = root.findViewById(R.id.ad_pin_tv);
        // The ad_mark_iv view is held under the name itemPosition.
        itemPosition = root.findViewById(R.id.ad_mark_iv);
        // Stores this binding as the root's tag under the data-binding key, where
        // DataBindingUtil.getBinding looks for it. Without this tag, a lookup from the root
        // returns null.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings is empty, so nothing can be pending.
        return false;
    }
}
