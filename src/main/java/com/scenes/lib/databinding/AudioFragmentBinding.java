package com.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The volume tool's page (layout audio_fragment), bound by the first commit's app.ui.binding3.AudioSceneBinding, which
 * passes its views in this constructor's order: the presets, the volume animation, the title bar, the current level,
 * the max-volume button; the image, row and label after them are kept by no caller. No variables.
 */
public abstract class AudioFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LottieAnimationView lottieView;
    public final NewTitleBar titleBar;
    public final TextView subtitleText;
    public final TextView rightText;

    protected AudioFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView audioContainer,
            LottieAnimationView audioLottie, NewTitleBar audioNewTitleBar, TextView currentVolume, TextView maxVoiceBt,
            ImageView scenesImageview8, LinearLayout scenesLinearlayout2, TextView scenesTextview2) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = audioContainer;
        this.lottieView = audioLottie;
        this.titleBar = audioNewTitleBar;
        this.subtitleText = currentVolume;
        this.rightText = maxVoiceBt;
    }

    public static AudioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.audio_fragment, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
