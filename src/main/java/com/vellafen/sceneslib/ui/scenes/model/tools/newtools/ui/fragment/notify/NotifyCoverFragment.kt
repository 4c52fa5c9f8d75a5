package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.ads.sdk.core.log.helper.AdLog
import app.base.core.di.component.holder.AppRegistry
import app.base.lib.common.core.ui.BaseBindingFragment
import app.protect.strings.codec.impl.StringDecoder
import app.storage4.PrefsStore
import app.ui.binding3.TextOnlyBinding
import app.notification.tracker.NotificationCache
import app.notify.dialog.NotifyPermissionDialog
import app.ui.common.view.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import id.pra.uxc.UXOP
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import lib.text.TextCodec
import pageUrl.dispatch.AppDispatchers

@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : BaseBindingFragment<TextOnlyBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val viewModel: Lazy<NotifyPermissionDialog> = lazy { NotifyPermissionDialog() }

    private var pendingSettingsReturn = false

    override fun initLayout() {
        val context = requireContext()
        val packageManager = context.packageManager
        // Disable and re-enable the listener component so the system rebinds it
        packageManager.setComponentEnabledSetting(
            ComponentName(context, UXOP::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(context, UXOP::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        if (NotificationCache.isListenerEnabled(AppRegistry.baseAppComponent.getContext())) {
            exitScene()
        }
        dataBinding.dismissing.setOnClickListener {
            AdLog.from(this).execute {
                val dialog = viewModel.value
                dialog.showForResult(childFragmentManager, TextCodec.decode(byteArrayOf(), 117))
                    .subscribeBy(onNext = {
                        if (NotificationCache.isListenerEnabled(AppRegistry.baseAppComponent.getContext())) {
                            exitScene()
                        } else {
                            val appContext = AppRegistry.baseAppComponent.getContext()
                            try {
                                val intent = Intent(StringDecoder.decode(byteArrayOf(), 137))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                appContext.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // Fall back to an explicit settings component
                                try {
                                    val intent = Intent()
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.component = ComponentName(
                                        TextCodec.decode(byteArrayOf(), 125),
                                        TextCodec.decode(byteArrayOf(), 224)
                                    )
                                    intent.putExtra(
                                        StringDecoder.decode(byteArrayOf(), 69),
                                        TextCodec.decode(byteArrayOf(), 206)
                                    )
                                    appContext.startActivity(intent)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                    Toast.makeText(
                                        appContext,
                                        TextCodec.decode(byteArrayOf(), 194),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    e.printStackTrace()
                                }
                            }
                            pendingSettingsReturn = true
                            viewScope.launch(AppDispatchers.dispatcher) {
                                if (NotificationCache.isListenerEnabled(AppRegistry.baseAppComponent.getContext())) {
                                    exitScene()
                                }
                            }
                        }
                    })
            }
        }
    }


    fun exitScene() {
        if (isAdded) {
            ScenesManager.getInstance().finishScene(requireContext(), 31)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (pendingSettingsReturn) {
            if (!NotificationCache.isListenerEnabled(AppRegistry.baseAppComponent.getContext())) {
                pendingSettingsReturn = false

                if (isAdded) {
                    PrefsStore.putTextPair(
                        TextCodec.decode(byteArrayOf(), 19),
                        TextCodec.decode(byteArrayOf(), 50)
                    )

                    ToastUtils.showToast(TextCodec.decode(byteArrayOf(), 107))

                    requireActivity().finish()
                }
            } else {
                pendingSettingsReturn = false
                exitScene()
            }
        }
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): TextOnlyBinding {
        return TextOnlyBinding.inflate(inflater, container, false)
    }

}
