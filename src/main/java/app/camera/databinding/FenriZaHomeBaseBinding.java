/*
 * Abstract data-binding base for a home screen. It holds an app bar, a tab layout and a ViewPager2
 * pager, a go-top button, and a loading spinner with tip text. It also holds two nested bindings
 * for included layouts. The constructor only stores the references it receives; FenriZaHomeBinding
 * supplies them from its mapped view array.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FenriZaHomeBaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;
    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final ImageButton goTopButton;
    public final TextView loadTipText;
    public final SpinKitView loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Nested binding for an included layout rather than a plain view; FenriZaHomeBinding registers
     * it as contained and forwards invalidation and execution to it.
     */
    public final BaseFenriZaBinding headerBinding;
    /**
     * Second nested binding, handled the same way as headerBinding.
     */
    public final BaseCameraRedBinding tipBinding;

    public FenriZaHomeBaseBinding(
            Object o,
            View root,
            int index,
            AppBarLayout appBarLayout,
            LinearLayout contentLayout,
            ImageButton goTopButton,
            TextView loadTipText,
            SpinKitView loadingView,
            TabLayout tabLayout,
            ViewPager2 viewPager,
            BaseFenriZaBinding headerBinding,
            BaseCameraRedBinding tipBinding) {
        super(o, root, index);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.goTopButton = goTopButton;
        this.loadTipText = loadTipText;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.headerBinding = headerBinding;
        this.tipBinding = tipBinding;
    }
}
