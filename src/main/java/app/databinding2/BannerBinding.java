/*
 * Gives code typed access to the views of one banner layout through a ViewDataBinding. The
 * constructor forwards the component, root view and local field count to ViewDataBinding. It then
 * stores each view it is handed in a final public field, so callers read the views directly and
 * the references cannot change for the binding's lifetime. No rebinding logic lives here; that is
 * left to any concrete class that extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.wc.base.ui.widget.MarqueeView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class BannerBinding extends ViewDataBinding {
	public final ImageView iconView;
	public final ConstraintLayout contentLayout;
	public final TextScaleTextView titleText;
	public final TextScaleTextView subtitleText;
	public final CardView cardView;
	public final TextScaleTextView priceText;
	public final TextScaleTextView originalPriceText;
	public final LottieAnimationView animationView;
	public final ImageView arrowIcon;
	public final TextScaleTextView tagText;
	public final TextScaleTextView actionText;
	public final RelativeLayout bannerLayout;
	public final com.dn.wc.base.ui.widget.MarqueeView marqueeView;
	/**
	 * Parameter names differ from field names, so callers must pass views in this exact positional
	 * order; for example, the view passed as middleView becomes priceText and the one passed as
	 * subtitleView becomes actionText.
	 */
	public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ConstraintLayout contentLayout, TextScaleTextView titleView, Guideline guideline, TextScaleTextView contentView, CardView cardView, TextScaleTextView middleView, TextScaleTextView middleView2, LottieAnimationView animView, ImageView animView2, TextScaleTextView titleView2, TextScaleTextView subtitleView, RelativeLayout bannerLayout, com.dn.wc.base.ui.widget.MarqueeView marqueeView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.titleText = titleView;
		this.subtitleText = contentView;
		this.cardView = cardView;
		this.priceText = middleView;
		this.originalPriceText = middleView2;
		this.animationView = animView;
		this.arrowIcon = animView2;
		this.tagText = titleView2;
		this.actionText = subtitleView;
		this.bannerLayout = bannerLayout;
		this.marqueeView = marqueeView;
	}
}
