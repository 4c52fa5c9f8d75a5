/*
 * Abstract data-binding base that holds a camera screen's views as public final fields: three
 * image buttons, two text views, two VSeekbar seek bars and a CameraX PreviewView. A concrete
 * subclass finds the views in the inflated layout and passes them to the constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then assigns each field once.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CameraPreviewBinding extends ViewDataBinding {

    public final androidx
            .appcompat.widget.AppCompatImageButton backBt;
    public final androidx
            .appcompat.widget.AppCompatImageButton flashBt;
    public final androidx
            .appcompat.widget.AppCompatImageButton closeBt;
    public final androidx
            .appcompat.widget.AppCompatTextView shootModeTv;
    public final androidx
            .appcompat.widget.AppCompatTextView tvErrorTip;
    /**
     * Both seek bars have the same VSeekbar type, so only the field name tells sbSpeed from sbIso.
     */
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar sbSpeed;
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar sbIso;
    public final androidx.camera.view.PreviewView previewView;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
     * arguments of the same widget type still compiles but wires the wrong view.
     */
    public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.FocusPreviewView focusView
            , androidx.appcompat.widget.AppCompatImageButton backBt
            , androidx.appcompat.widget.AppCompatImageButton flashBt
            , androidx.appcompat.widget.AppCompatImageButton closeBt
            , androidx.appcompat.widget.AppCompatTextView shootModeTv
            , androidx.appcompat.widget.AppCompatTextView previewTitle
            , androidx.appcompat.widget.AppCompatTextView tvMin
            , androidx.appcompat.widget.AppCompatTextView tvMax
            , androidx.appcompat.widget.AppCompatTextView tvNum
            , androidx.appcompat.widget.AppCompatTextView tvErrorTip
            , com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar sbSpeed
            , com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar sbIso
            , androidx.camera.view.PreviewView previewView) {
        // The superclass is set up first because Java requires super before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBt = backBt;
        this.flashBt = flashBt;
        this.closeBt = closeBt;
        this.shootModeTv = shootModeTv;
        this.tvErrorTip = tvErrorTip;
        this.sbSpeed = sbSpeed;
        this.sbIso = sbIso;
        this.previewView = previewView;
    }
}
