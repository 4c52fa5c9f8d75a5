/*
 * Binding for the embedded web layout. The layout's generated subclass passes the toolbar and the
 * web page's container to the constructor, which keeps them as final fields; inflate builds the
 * binding through ViewDataBinding.inflateInternal, passing no binding component.
 */
package app.pipe.common.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The embedded web page (layout pi__layout_web_embed): a toolbar over the web page's container. */
public abstract class WebEmbedBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final FrameLayout webContainer;

  protected WebEmbedBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
      FrameLayout webContainer) {
    // localFieldCount is the number of observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.webContainer = webContainer;
  }

  public static WebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, null);
  }
}
