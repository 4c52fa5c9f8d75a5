package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that ScenesBinding binds. */
public abstract class ScenesBaseBinding extends ViewDataBinding {

    public final CardView clBeat;
    public final ConstraintLayout clBg;
    public final CardView clEqual;
    public final TextView clItem;
    public final CardView clSpeed;
    public final ConstraintLayout footerReport;
    public final LinearLayout drawPosition;
    public final ConstraintLayout scenesConstraintlayout;
    public final ImageView scenesImageview1;
    public final ImageView scenesImageview2;
    public final ImageView scenesImageview3;
    public final ImageView scenesImageview4;
    public final ImageView scenesImageview5;
    public final ImageView scenesImageview6;
    public final TextView scenesTextview;
    public final TextView scenesTextview10;
    public final TextView scenesTextview3;
    public final TextView scenesTextview4;
    public final TextView tvDefeat;
    public final TextView tvDelayTime;
    public final TextView tvDownload;
    public final TextView tvHistory;
    public final TextView tvMovie;
    public final TextView tvMusic;
    public final TextView tvSeries;
    public final TextView tvTitle;
    public final TextView tvUpload;

    public ScenesBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CardView clBeat, ConstraintLayout clBg, CardView clEqual, TextView clItem,
            CardView clSpeed, ConstraintLayout footerReport, LinearLayout drawPosition,
            ConstraintLayout scenesConstraintlayout, ImageView scenesImageview1,
            ImageView scenesImageview2, ImageView scenesImageview3, ImageView scenesImageview4,
            ImageView scenesImageview5, ImageView scenesImageview6, TextView scenesTextview,
            TextView scenesTextview10, TextView scenesTextview3, TextView scenesTextview4,
            TextView tvDefeat, TextView tvDelayTime, TextView tvDownload, TextView tvHistory,
            TextView tvMovie, TextView tvMusic, TextView tvSeries, TextView tvTitle,
            TextView tvUpload) {
        super(bindingComponent, root, localFieldCount);
        this.clBeat = clBeat;
        this.clBg = clBg;
        this.clEqual = clEqual;
        this.clItem = clItem;
        this.clSpeed = clSpeed;
        this.footerReport = footerReport;
        this.drawPosition = drawPosition;
        this.scenesConstraintlayout = scenesConstraintlayout;
        this.scenesImageview1 = scenesImageview1;
        this.scenesImageview2 = scenesImageview2;
        this.scenesImageview3 = scenesImageview3;
        this.scenesImageview4 = scenesImageview4;
        this.scenesImageview5 = scenesImageview5;
        this.scenesImageview6 = scenesImageview6;
        this.scenesTextview = scenesTextview;
        this.scenesTextview10 = scenesTextview10;
        this.scenesTextview3 = scenesTextview3;
        this.scenesTextview4 = scenesTextview4;
        this.tvDefeat = tvDefeat;
        this.tvDelayTime = tvDelayTime;
        this.tvDownload = tvDownload;
        this.tvHistory = tvHistory;
        this.tvMovie = tvMovie;
        this.tvMusic = tvMusic;
        this.tvSeries = tvSeries;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
