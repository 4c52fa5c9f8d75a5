/*
 * Abstract base binding whose constructor forwards the binding component, root and local field
 * count to ViewDataBinding and keeps a reference to the root ConstraintLayout for subclasses and
 * callers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.guide.view.AutoScaleTextView;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

public final ConstraintLayout rootLayout;

        public ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
                , ImageView img
                , AutoScaleTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
            this.rootLayout = rootLayout;
        }

        }
