/*
 * Binds a camera preview screen on a ConstraintLayout. It holds a PreviewView, a FocusPreviewView,
 * two VSeekbar controls, three image buttons and six text views, with no variables. The public
 * constructor maps the tree into fourteen slots keyed by viewIdMap. The private one hands slots 1
 * to 13 to CameraPreviewBinding and keeps slot 0 as the root. After construction the binding stays
 * pending until executeBindings clears its single flag, and no field change or variable is ever
 * handled.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.FocusPreviewView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar;

public class MagnifierBinding extends CameraPreviewBinding {
  /**
   * Thirteen view ids map to slots 1 to 13. mapBindings is given 14 slots so that slot 0 can hold
   * the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.viewFinder, 1);
    viewIdMap.put(ViewIds.tv_magnifier_back, 2);
    viewIdMap.put(ViewIds.tv_magnifier_switch, 3);
    viewIdMap.put(ViewIds.tv_magnifier_Light, 4);
    viewIdMap.put(ViewIds.verrical_seek_bar_brightness, 5);
    viewIdMap.put(ViewIds.tv_magnifier_dark, 6);
    viewIdMap.put(ViewIds.tv_magnifier_big, 7);
    viewIdMap.put(ViewIds.verrical_seek_bar_size, 8);
    viewIdMap.put(ViewIds.tv_magnifier_small, 9);
    viewIdMap.put(ViewIds.ib_btnOK_phone, 10);
    viewIdMap.put(ViewIds.ib_btn_picture, 11);
    viewIdMap.put(ViewIds.ib_btn_flashlight, 12);
    viewIdMap.put(ViewIds.focus_view, 13);
  }

  /**
   * -1 counts as pending until the constructor's invalidateAll sets the value to 0x1.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MagnifierBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private MagnifierBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the
    // FocusPreviewView from slot 13 comes first and the PreviewView from slot 1 comes last. Each
    // cast must match the layout's view type, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (FocusPreviewView) bindings[13], (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[10], (AppCompatImageButton) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (VSeekbar) bindings[5], (VSeekbar) bindings[8], (PreviewView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings true until
        // executeBindings resets it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }
}
