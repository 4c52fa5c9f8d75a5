/*
 * Holds the views of the network speed layout for a subclass that maps them: an included tip
 * binding with two texts, an included header binding, the network's icon and name, a Lottie
 * animation, the speed and its description texts and a task frame. The constructor only stores
 * each argument in the field of the same name; setVariable returns false for every id since the
 * layout declares no variables.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.scenes.common.include.ContentIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Views of the layout that NetworkSpeedBinding binds. */
public abstract class NetworkSpeedBaseBinding extends ViewDataBinding {

    /**
     * A nested binding, not a view; its own two texts are reached through it.
     */
    public final TwoTextBinding tipLayout;
    public final ContentIncludeBinding headerBinding;
    public final ImageView networkNameIv;
    public final TextView networkNameTv;
    public final LottieAnimationView networkSpeedLottie;
    public final TextView networkSpeedTv;
    public final TextView networkSpeedUpDescTv;
    public final FrameLayout taskLayout;

    public NetworkSpeedBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TwoTextBinding tipLayout, ContentIncludeBinding headerBinding, ImageView networkNameIv,
            TextView networkNameTv, LottieAnimationView networkSpeedLottie,
            TextView networkSpeedTv, TextView networkSpeedUpDescTv, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tipLayout = tipLayout;
        this.headerBinding = headerBinding;
        this.networkNameIv = networkNameIv;
        this.networkNameTv = networkNameTv;
        this.networkSpeedLottie = networkSpeedLottie;
        this.networkSpeedTv = networkSpeedTv;
        this.networkSpeedUpDescTv = networkSpeedUpDescTv;
        this.taskLayout = taskLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
