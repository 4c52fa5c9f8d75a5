/*
 * Base binding whose constructor accepts eighteen views, from a Toolbar and a TabLayout to a
 * ViewPager, yet forwards only the component, root and local field count to ViewDataBinding. It
 * declares no fields, so it gives subclasses and callers no view references. setVariable refuses
 * every id.
 */
package app.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MineBaseBinding extends ViewDataBinding {

    public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout autoHeader
        , ConstraintLayout crossAppDetailFixitItem
        , Toolbar detailToolbar
        , LinearLayout dtlProgress
        , TextView installBtn
        , TextView installCrossBtn
        , EditText message
        , ImageView popMask
        , ImageView popMaskCross
        , TextView scanBtn
        , TextView scanCrossBtn
        , AutoInsetView topInset
        , TabLayout tabMine
        , View toolbarBg
        , LinearLayout topLayout
        , LinearLayout topLayoutC
        , TextView tvUser
        , ViewPager vpMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
