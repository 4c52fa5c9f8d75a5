package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

/** Views of the layout that AudioSceneBinding binds. */
public abstract class AudioSceneBindingBase extends ViewDataBinding {

    public final RecyclerView audioContainer;
    public final LottieAnimationView audioLottie;
    public final NewTitleBar audioNewTitleBar;
    public final TextView currentVolume;
    public final TextView maxVoiceBt;
    public final ImageView scenesImageview8;
    public final LinearLayout scenesLinearlayout2;
    public final TextView scenesTextview2;

    public AudioSceneBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView audioContainer, LottieAnimationView audioLottie,
            NewTitleBar audioNewTitleBar, TextView currentVolume, TextView maxVoiceBt,
            ImageView scenesImageview8, LinearLayout scenesLinearlayout2, TextView scenesTextview2) {
        super(bindingComponent, root, localFieldCount);
        this.audioContainer = audioContainer;
        this.audioLottie = audioLottie;
        this.audioNewTitleBar = audioNewTitleBar;
        this.currentVolume = currentVolume;
        this.maxVoiceBt = maxVoiceBt;
        this.scenesImageview8 = scenesImageview8;
        this.scenesLinearlayout2 = scenesLinearlayout2;
        this.scenesTextview2 = scenesTextview2;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
