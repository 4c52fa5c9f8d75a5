/*
 * Abstract data-binding base taking a button, a close image, a percent text and two tip texts;
 * GuildTipsBinding extends it and passes in views mapped from the inflated layout.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildTipsBaseBinding extends ViewDataBinding {

    public GuildTipsBaseBinding(
            Object o,
            View root,
            int index,
            AppCompatButton guildBtn,
            ImageView guildCloseBtn,
            TextView guildPercentText,
            AppCompatTextView guildTips,
            AppCompatTextView guildTips2) {
        super(o, root, index);
    }
}
