/*
 * A dialog, extending BindingDialog (imported as ItemClickListener), that shows Setting entries in
 * a two-column grid through a MultiTypeAdapter. The adapter's SettingBinder passes item clicks to
 * SettingItemClickListener. The dialog size is fixed at 473 by 312 dp, converted to pixels from
 * the display density. createBinding inflates the layout, wires the dismiss control, and attaches
 * the grid, the divider spacing and the adapter.
 */
package app.gallery.dialog.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.lib.core.common.di.AppComponentHolder
import app.base.lib.core.common.view.drawable.DividerStyle
import app.gallery.dialog.click.BindingDialog as ItemClickListener
import app.gallery.dialog.binder.SettingBinder
import app.ui.binding2.PreviewBaseBinding
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import app.util.text.TextHelpers
import com.drakeet.multitype.MultiTypeAdapter

class SettingsDialog : ItemClickListener() {
    var listener: BaseRecyclerAdapter.OnItemClickListener<Setting>? = null
    private lateinit var binding: PreviewBaseBinding
    var items: MutableList<Any> = ArrayList()

    /**
     * Built lazily on first access, so the binder and its click handler are created once. Setting
     * is the only registered type.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Setting::class.java, SettingBinder().apply { onItemClickListener = SettingItemClickListener(this@SettingsDialog) })
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 473*2+0.5 = 946.5, which truncates to 946 px.
     */
    override fun getDialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.getAppContext().resources
        // 473dp 转换为像素
        return (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, resources).density * 473.0f + 0.5f).toInt()
    }

    /**
     * Uses the same rounding: at density 3.0, 312*3+0.5 truncates to 936 px.
     */
    override fun getDialogHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.getAppContext().resources
        // 312dp 转换为像素
        return (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, resources).density * 312.0f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // binding is lateinit, so it must be assigned here before the listener and list setup
        // below.
        binding = PreviewBaseBinding.inflate(inflater, container, false)
        binding.dismissing.setOnClickListener(DismissClickListener2(this))
        binding.drawItem.layoutManager =
            GridLayoutManager(context, 2)
        binding.drawItem.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                val resources = AppComponentHolder.baseAppComponent.getAppContext().resources
                // 7dp 转换为像素
                val spacing = (TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 47, resources).density * 7.0f + 0.5f).toInt()
                setDrawable(DividerStyle(spacing))
            }
        )
        binding.drawItem.adapter = adapter
        return binding
    }

    companion object
}
