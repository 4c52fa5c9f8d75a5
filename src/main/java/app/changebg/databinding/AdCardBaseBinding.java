/*
 * Holds the views of one card layout as final fields, for code that works with the layout through
 * a concrete subclass. A subclass's constructor hands each view to the constructor here, which
 * stores it once; nothing in this class reads, changes or rebinds the views afterwards.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class AdCardBaseBinding extends ViewDataBinding {

    public final ImageButton adCloseIv;
    public final RadiusCardView containerWrapper;
    public final AppCompatTextView desc;
    public final AppCompatImageView logo;
    public final FrameLayout media;
    public final AppCompatTextView more;
    public final AppCompatTextView title;

    /**
     * Parameters come in the same order as the fields. desc, more and title are all
     * AppCompatTextView, so swapping two of those arguments would still compile and would quietly
     * bind the wrong view to a field.
     */
    public AdCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton adCloseIv,
            RadiusCardView containerWrapper,
            AppCompatTextView desc,
            AppCompatImageView logo,
            FrameLayout media,
            AppCompatTextView more,
            AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.adCloseIv = adCloseIv;
        this.containerWrapper = containerWrapper;
        this.desc = desc;
        this.logo = logo;
        this.media = media;
        this.more = more;
        this.title = title;
    }
}
