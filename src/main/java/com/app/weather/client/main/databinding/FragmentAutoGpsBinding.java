/*
 * Wraps the inflated root of the locating layout without holding any view, variable or observed
 * field, so each binding hook has nothing to do and reports that.
 */
package com.app.weather.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of layout fragment_auto_gps, the "locating" dialog; it binds no variables. */
public class FragmentAutoGpsBinding extends ViewDataBinding {

    public FragmentAutoGpsBinding(View root) {
        super(null, root, 0);
    }

    @NonNull
    public static FragmentAutoGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes straight to the inflater. When it is true, the inflater returns the
        // parent, so the binding then wraps the parent view.
        return new FragmentAutoGpsBinding(inflater.inflate(R.layout.fragment_auto_gps, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings never has anything to write.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
