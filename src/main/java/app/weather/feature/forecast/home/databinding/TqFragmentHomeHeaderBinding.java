/*
 * Inflates layout tq_fragment_home_header as a subclass of HomeTopBarBinding, so its users get the
 * top bar's view fields and binding behaviour.
 */
package app.weather.feature.forecast.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

import app.databinding2.HomeTopBarBinding;

/** The binding of layout tq_fragment_home_header: the home top bar that HomeTopBarBinding maps. */
public class TqFragmentHomeHeaderBinding extends HomeTopBarBinding {

    public TqFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TqFragmentHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class on return, so the layout must produce a binding
        // of this type, or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tq_fragment_home_header, root, attachToRoot, null);
    }
}
