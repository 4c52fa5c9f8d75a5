/*
 * Abstract data binding base whose constructor takes five views, the root layout, two text views,
 * an image and the card, but keeps only the card view as a public field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardRoot;

    public CardItemBinding(Object object, View root, int localFieldCount,
                           ConstraintLayout rootLayout, CardView cardRoot, TextView cardDescTv,
                           ImageView cardIv, TextView cardNameTv) {
        // Hands the binding component, root view and observable-field count to ViewDataBinding
        // before the final field is assigned.
        super(object, root, localFieldCount);

        this.cardRoot = cardRoot;
    }
}
