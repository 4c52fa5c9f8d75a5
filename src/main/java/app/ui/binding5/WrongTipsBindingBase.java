/*
 * Gives typed access to the seven views of the wrong-answer tip layout and a static inflate that
 * builds that layout and returns its binding. The constructor receives the views under parameter
 * names taken from the layout and stores them under other field names. The subclass that the
 * mapper creates calls it once the views are found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of the wrong-answer tip: its button, countdown, ad slot, star, close mark and title. */
public abstract class WrongTipsBindingBase extends ViewDataBinding {

    public final AppCompatButton dismissing;
    public final AppCompatTextView countdownView;
    public final FrameLayout itemPosition;
    public final ConstraintLayout tipsLayout;
    public final AppCompatImageView starView;
    public final AppCompatImageView drawPosition;
    public final AppCompatTextView titleView;

    protected WrongTipsBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton wrongTipsBtn, AppCompatTextView wrongTipsClose, FrameLayout wrongTipsFly,
            ConstraintLayout wrongTipsRootView, AppCompatImageView wrongTipsStarIv,
            AppCompatImageView wrongTipsSucClose, AppCompatTextView wrongTipsTitleTv) {
        super(bindingComponent, root, localFieldCount);
        // Parameter to field: wrongTipsBtn goes to dismissing, wrongTipsClose (a text view) to
        // countdownView, wrongTipsFly to itemPosition, and wrongTipsSucClose to drawPosition. To
        // find a view, start from its parameter name, then read the field it is stored in.
        this.dismissing = wrongTipsBtn;
        this.countdownView = wrongTipsClose;
        this.itemPosition = wrongTipsFly;
        this.tipsLayout = wrongTipsRootView;
        this.starView = wrongTipsStarIv;
        this.drawPosition = wrongTipsSucClose;
        this.titleView = wrongTipsTitleTv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The mapper must give a WrongTipsBindingBase for this layout id, since the generic result is
     * cast to that type.
     */
    public static WrongTipsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
