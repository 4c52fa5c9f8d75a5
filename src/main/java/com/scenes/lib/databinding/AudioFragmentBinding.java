package com.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import net.pgdandroidix.mlctsfactor.R;

/** The volume tool's page (layout audio_fragment): title bar, volume animation and level, reset text, presets; no variables. */
public class AudioFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.audio_new_titleBar, 1);
        sViewsWithIds.put(R.id.audio_lottie, 2);
        sViewsWithIds.put(R.id.audio_level, 3);
        sViewsWithIds.put(R.id.audio_reset, 4);
        sViewsWithIds.put(R.id.audio_presets, 5);
    }

    public final NewTitleBar titleBar;
    public final LottieAnimationView lottieView;
    public final TextView subtitleText;
    public final TextView rightText;
    public final RecyclerView recyclerView;

    public AudioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AudioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (NewTitleBar) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.rightText = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public static AudioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.audio_fragment, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
