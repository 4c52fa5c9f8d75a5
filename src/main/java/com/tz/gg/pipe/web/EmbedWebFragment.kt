/*
 * Shows a web page inside a toolbar-topped screen. ARouter injects title, webUrl and extJs when
 * the activity is created. The fragment then sets the toolbar and, on a first creation only,
 * routes to an EmbedContainerFragment that it adds as a child into the container view with the URL
 * and script.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.transaction
import app.pipe.common.web.databinding.WebEmbedBinding
import app.ui.base.common.page.core.BaseBindingFragment
import app.ui.base.common.page.core.EmbedContainerFragment
import app.ui.base.common.page.core.UnlockHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {
  /**
   * Casts the binding that the base class holds. This is valid because createBinding inflates a
   * WebEmbedBinding.
   */
  private val binding: WebEmbedBinding
    get() = super.getBinding() as WebEmbedBinding

  @JvmField
  @Autowired(name = "title", required = false)
  var title: String? = ""

  @JvmField
  @Autowired(name = "webUrl")
  var webUrl: String? = ""

  @JvmField
  @Autowired(name = "extJs", required = false)
  var extJs: String? = ""

  /**
   * Passes false so the base class, not the inflater, attaches the root view.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = WebEmbedBinding.inflate(inflater, container, false)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Has to run before the toolbar setup below, or the fields would keep their empty defaults.
    ARouter.getInstance().inject(this)

    binding.toolbar.title = title
    // Back navigation does nothing unless the hosting activity implements UnlockHost.
    binding.toolbar.setNavigationOnClickListener {
      (activity as? UnlockHost)?.close()
    }

    // The actual web page lives in a routed fragment hosted inside the container layout; after recreation it is restored there.
    if (childFragmentManager.findFragmentById(binding.webContainer.id) != null) return
    // Passes webUrl and extJs as route extras. A null or differently typed navigation result makes
    // the cast throw.
    val webView = ARouter.getInstance()
      .build(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 213))
      .withString(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 16), webUrl)
      .withString(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 101), extJs)
      .navigation() as EmbedContainerFragment
    childFragmentManager.transaction {
      add(binding.webContainer.id, webView, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 5))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
