package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of a news item with a preview image, which its layout binding passes in. */
public abstract class AdDialogBinding extends ViewDataBinding {
    public final FontScaleTextView authorText;
    public final ImageView previewImage;
    public final FontScaleTextView titleText;
    public final ConstraintLayout rootLayout;

    public AdDialogBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView authorText
        , ImageView previewImage
        , FontScaleTextView titleText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
