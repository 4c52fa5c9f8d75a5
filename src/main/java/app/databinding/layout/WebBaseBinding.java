/*
 * Typed holder for a layout containing a WebView, a Toolbar, a button and a container layout. A
 * subclass passes its mapped views to the constructor, which assigns each final field once.
 */
package app.databinding.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WebBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LinearLayout containerLayout;

  public final Button actionButton;

  public final Toolbar toolbar;

  public final WebView webView;

  /**
   * The parameter order must match the order in which the concrete subclass passes its mapped
   * views.
   */
  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoInsetView insetView, LinearLayout containerLayout, Button actionButton,
      Toolbar toolbar, FrameLayout pageLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
