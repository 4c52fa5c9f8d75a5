/*
 * Stores the six views of a guild layout as final fields, assigned once by a subclass's
 * constructor in parameter order.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class GuildBaseBinding extends ViewDataBinding {

    public final AppCompatButton guildBtn;
    public final ImageView guildCloseBtn;
    public final AppCompatImageView guildImg;
    public final TextView guildPercentText;
    /**
     * guildTips and guildTips2 are adjacent AppCompatTextViews, so swapping them compiles yet puts
     * each text in the other's view; guildCloseBtn is a plain ImageView while guildImg is an
     * AppCompatImageView.
     */
    public final AppCompatTextView guildTips;
    public final AppCompatTextView guildTips2;

    public GuildBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton guildBtn,
            ImageView guildCloseBtn,
            AppCompatImageView guildImg,
            TextView guildPercentText,
            AppCompatTextView guildTips,
            AppCompatTextView guildTips2) {
        // The first three arguments go on to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.guildBtn = guildBtn;
        this.guildCloseBtn = guildCloseBtn;
        this.guildImg = guildImg;
        this.guildPercentText = guildPercentText;
        this.guildTips = guildTips;
        this.guildTips2 = guildTips2;
    }
}
