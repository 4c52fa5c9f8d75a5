/*
 * Abstract Data Binding base holding two text views, kept in argument order as firstText and
 * secondText and fixed after construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public TwoTextBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
