package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The video news row (news_item_news_video) under the name that ItemPreviewBinding extends: it hands
 * the row's views on to NewsTitleBaseBinding, which NewsVideoAdapter reads (the title view as its
 * title, the preview image as its image, the author line as its subtitle).
 */
public abstract class AdDialogBinding extends NewsTitleBaseBinding {
    public final ConstraintLayout rootLayout;

    public AdDialogBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView authorText
        , ImageView previewImage
        , FontScaleTextView titleText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount, titleText, previewImage, authorText, rootLayout);
        this.rootLayout = rootLayout;
    }
}
