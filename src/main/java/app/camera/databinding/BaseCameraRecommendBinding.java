/*
 * Holds the nine views of a camera recommend layout as final fields that a subclass fills once
 * through the constructor; the first three arguments go on to ViewDataBinding unchanged.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class BaseCameraRecommendBinding extends ViewDataBinding {

    /**
     * Three ImageViews, five TextViews and the list; several neighbours share a type, so a
     * subclass that passes two arguments in the wrong order still compiles but binds the wrong
     * views.
     */
    public final ImageView cameraRecommendAdCount;
    public final ImageView cameraRecommendClose;
    public final ImageView cameraRecommendHeadBg;
    public final TextView cameraRecommendText11;
    public final TextView cameraRecommendText12;
    public final TextView cameraRecommendText13;
    /**
     * Text2 and Text3 follow Text13 both here and in the constructor's parameters, so the order
     * goes by declaration, not by the number in the name.
     */
    public final TextView cameraRecommendText2;
    public final TextView cameraRecommendText3;
    public final RecyclerView fenriZaList;

    public BaseCameraRecommendBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cameraRecommendAdCount,
            ImageView cameraRecommendClose,
            ImageView cameraRecommendHeadBg,
            TextView cameraRecommendText11,
            TextView cameraRecommendText12,
            TextView cameraRecommendText13,
            TextView cameraRecommendText2,
            TextView cameraRecommendText3,
            RecyclerView fenriZaList) {
        super(bindingComponent, root, localFieldCount);
        this.cameraRecommendAdCount = cameraRecommendAdCount;
        this.cameraRecommendClose = cameraRecommendClose;
        this.cameraRecommendHeadBg = cameraRecommendHeadBg;
        this.cameraRecommendText11 = cameraRecommendText11;
        this.cameraRecommendText12 = cameraRecommendText12;
        this.cameraRecommendText13 = cameraRecommendText13;
        this.cameraRecommendText2 = cameraRecommendText2;
        this.cameraRecommendText3 = cameraRecommendText3;
        this.fenriZaList = fenriZaList;
    }
}
