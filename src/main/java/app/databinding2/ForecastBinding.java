/*
 * Declares the typed view holder for a forecast layout, plus two bindable inputs whose setters
 * concrete subclasses must implement: a WeatherDisplayWrap view model and a title string. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * twelve views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.weather.display.WeatherDisplayWrap;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ForecastBinding extends ViewDataBinding {
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout contentLayout;
	public final ConstraintLayout footerLayout;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final RelativeLayout bottomBar;
	public final TextScaleTextView tempText;
	public final TextScaleTextView highText;
	public final TextScaleTextView lowText;
	public final TextScaleTextView windText;
	public final TextScaleTextView humidityText;
	public final TextScaleTextView uvText;
	public final static int defaultId = 0;
	/**
	 * The constructor leaves this and title at null; neither is assigned anywhere in this class.
	 */
	public WeatherDisplayWrap viewModel;
	public String title;
	/**
	 * Views are matched by position, not name: footerLeftIcon and footerRightIcon become leftIcon
	 * and rightIcon, and uvDesText becomes uvText.
	 */
	public ForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView header, ImageView footerLeftIcon, ImageView footerRightIcon, ImageView footer, ImageView tempView, RelativeLayout bottomBar, TextScaleTextView tempText, TextScaleTextView windTemp, TextScaleTextView highTempText, TextScaleTextView lowTempText, TextScaleTextView windText, TextScaleTextView humidityText, TextScaleTextView sunUpDownText, TextScaleTextView uvDesText, View sunUpdownTab) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.leftIcon = footerLeftIcon;
		this.rightIcon = footerRightIcon;
		this.bottomBar = bottomBar;
		this.tempText = tempText;
		this.highText = highTempText;
		this.lowText = lowTempText;
		this.windText = windText;
		this.humidityText = humidityText;
		this.uvText = uvDesText;
	}
	/**
	 * Implementations receive the view model to bind; this class only fixes the signature.
	 */
	public abstract void setViewModel(WeatherDisplayWrap weatherDisplayWrap);
	public abstract void setTitle(String newTitle);
}
