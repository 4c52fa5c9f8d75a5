/*
 * Base binding for the dust-cleaning layout; it exposes the views its subclass finds as public
 * final fields that screen code can reach directly. The constructor takes fourteen views but keeps
 * eleven: the scenes image view and both scenes linear layouts are passed in but not stored, so
 * this binding gives no access to them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public abstract class DustLayoutBinding extends ViewDataBinding {
    
    public final TextView dustButton;
    
    public final ConstraintLayout rootLayout;
    
    public final LottieAnimationView fingerLottie;
    
    public final LinearLayout finishContainer;
    
    public final LottieAnimationView finishLottie;
    
    public final LottieAnimationView ingLottie;
    
    public final TextView earpieceDust;
    
    public final ConstraintLayout initContainer;
    
    public final NewTitleBar titleBar;
    
    public final TextView progressValue;
    
    public final TextView speakerDust;
    
    /**
     * Parameter order must match the casts in the subclass constructor. Several parameters share a
     * type, so a swap would still compile but bind the wrong view.
     */
    public DustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dustButton, ConstraintLayout rootLayout, LottieAnimationView fingerLottie, LinearLayout finishContainer, LottieAnimationView finishLottie, LottieAnimationView ingLottie, TextView earpieceDust, ConstraintLayout initContainer, NewTitleBar titleBar, TextView progressValue, ImageView scenesImageview, LinearLayout scenesLinearlayout, LinearLayout scenesLinearlayout2, TextView speakerDust) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dustButton = dustButton;
        this.rootLayout = rootLayout;
        this.fingerLottie = fingerLottie;
        this.finishContainer = finishContainer;
        this.finishLottie = finishLottie;
        this.ingLottie = ingLottie;
        this.earpieceDust = earpieceDust;
        this.initContainer = initContainer;
        this.titleBar = titleBar;
        this.progressValue = progressValue;
        this.speakerDust = speakerDust;
    }

}
