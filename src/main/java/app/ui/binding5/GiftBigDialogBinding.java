/*
 * Gives typed access to the eight views of the big gift dialog and a static inflate that builds
 * that layout and returns its binding. inflate hands the layout id to the data binding library,
 * which inflates the views and creates the binding class its mapper assigns to that id. That
 * subclass fills these fields through the protected constructor. No variables are bound.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the big gift dialog that GiftBigDialogBinding2 maps from its layout. */
public abstract class GiftBigDialogBinding extends ViewDataBinding {

    /**
     * The field names do not follow the view types, so go by type and argument position: for
     * example commentListener holds the MySelfGoldView passed sixth, and dismissing holds the
     * AppCompatButton passed second.
     */
    public final AppCompatImageView giftBigBg;
    public final AppCompatButton dismissing;
    public final AppCompatTextView drawItem;
    public final FrameLayout adContainer;
    public final AppCompatTextView drawPosition;
    public final MySelfGoldView commentListener;
    public final AppCompatTextView giftBigTitle;
    public final ConstraintLayout loadStartTime;

    protected GiftBigDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView giftBigBg,
            AppCompatButton dismissing, AppCompatTextView drawItem, FrameLayout adContainer, AppCompatTextView drawPosition,
            MySelfGoldView commentListener, AppCompatTextView giftBigTitle, ConstraintLayout loadStartTime) {
        super(bindingComponent, root, localFieldCount);
        this.giftBigBg = giftBigBg;
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.adContainer = adContainer;
        this.drawPosition = drawPosition;
        this.commentListener = commentListener;
        this.giftBigTitle = giftBigTitle;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id; this layout takes no variables.
        return false;
    }

    /**
     * When attachToRoot is false, root only lends its layout params and may be null. The mapper
     * must give a GiftBigDialogBinding for this layout id, since inflateInternal's generic result
     * is cast to this type.
     */
    public static GiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
