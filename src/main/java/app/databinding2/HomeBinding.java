/*
 * Exposes three parts of the home screen layout through a ViewDataBinding: the title text, the
 * content container and the top bar. The top bar is itself a ConstraintBaseBinding, so its views
 * are reached through that nested binding. The constructor forwards the component, root and local
 * field count to the base class and stores these three arguments in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;
import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

public abstract class HomeBinding extends ViewDataBinding {
	public final TextScaleTextView titleText;
	public final LinearLayout contentLayout;
	public final ConstraintBaseBinding topBar;
	/**
	 * Arguments are positional: titleText, contentLayout and topBar are the twelfth, fourteenth
	 * and seventeenth arguments after the three base ones.
	 */
	public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivWeatherBg, ImageView topInsetView, ImageView topBgView, LinearLayout headerView, ImageView refreshingView, CoverScrollView coverView, HomeItemRealView realTimeLayout, FrameLayout mainLayout, RecyclerView recyclerView, SwipeRefreshLoadingStateLayout refreshLayout, TextScaleTextView titleText, Toolbar toolbar, LinearLayout contentLayout, FrameLayout newsLayout, AutoInsetView bottomInsetView, ConstraintBaseBinding topBar, ImageView ivTimeBg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.topBar = topBar;
	}
}
