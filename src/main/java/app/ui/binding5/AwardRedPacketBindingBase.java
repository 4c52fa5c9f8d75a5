/*
 * Holds the eight views of an award red packet layout as public final fields: title, subtitle,
 * money and bottom tip texts, an open image, a background image, a CountDownCloseView and a
 * ConstraintLayout. A subclass finds the views and passes them to the constructor in the order
 * shown. The constructor stores each argument in the field of the same name, and nothing changes
 * them afterwards.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Views of the layout that AwardRedPacketBinding binds. */
public abstract class AwardRedPacketBindingBase extends ViewDataBinding {

    public final AppCompatTextView awardRedPacketBottomTips;
    public final AppCompatTextView awardRedPacketMoney;
    public final AppCompatImageView awardRedPacketOpenIv;
    public final AppCompatTextView awardRedPacketSubTitle;
    public final AppCompatTextView awardRedPacketTitle;
    public final AppCompatImageView awardRedPacketBg;
    public final CountDownCloseView awardRedPacketCloseView;
    public final ConstraintLayout dismissing;

    public AwardRedPacketBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView awardRedPacketBottomTips, AppCompatTextView awardRedPacketMoney,
            AppCompatImageView awardRedPacketOpenIv, AppCompatTextView awardRedPacketSubTitle,
            AppCompatTextView awardRedPacketTitle, AppCompatImageView awardRedPacketBg,
            CountDownCloseView awardRedPacketCloseView, ConstraintLayout dismissing) {
        // Five parameters are AppCompatTextView or AppCompatImageView, so two of the same type
        // passed in swapped order would still compile but land in each other's fields; the
        // argument position alone decides where each view goes.
        super(bindingComponent, root, localFieldCount);
        this.awardRedPacketBottomTips = awardRedPacketBottomTips;
        this.awardRedPacketMoney = awardRedPacketMoney;
        this.awardRedPacketOpenIv = awardRedPacketOpenIv;
        this.awardRedPacketSubTitle = awardRedPacketSubTitle;
        this.awardRedPacketTitle = awardRedPacketTitle;
        this.awardRedPacketBg = awardRedPacketBg;
        this.awardRedPacketCloseView = awardRedPacketCloseView;
        this.dismissing = dismissing;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted: false is returned and the views are untouched.
        return false;
    }
}
