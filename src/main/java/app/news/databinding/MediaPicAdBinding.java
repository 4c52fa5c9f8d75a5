/*
 * Inflates the media-picture ad template and finds its five views by id, once, in the constructor.
 * Each data-binding hook is overridden to do nothing. The binding never reacts to variables or
 * field changes and only gives direct access to the views.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.news.widget.pin.R;

/** Binding of news_ad_tmpl_media_pic: an ad's icon, title, media frame, footer text and close button. */
public class MediaPicAdBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final FrameLayout frameLayout;

    public final TextView footerText;

    public final View closeButton;

    public MediaPicAdBinding(View root) {
        // Passes a null component and zero local fields, which matches onFieldChange never
        // tracking anything.
        super(null, root, 0);
        // findViewById returns null when the layout lacks that id, and the field then stays null.
        iconView = root.findViewById(R.id.icon_view);
        titleText = root.findViewById(R.id.title_text);
        frameLayout = root.findViewById(R.id.frame_layout);
        footerText = root.findViewById(R.id.footer_text);
        closeButton = root.findViewById(R.id.close_button);
    }

    public static MediaPicAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the view takes the parent's layout params without
        // being added. addView then attaches it only when asked. A null parent with attachToParent
        // true makes addView throw.
        View view = inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new MediaPicAdBinding(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, so there is nothing for a binding pass to run.
        return false;
    }
}
