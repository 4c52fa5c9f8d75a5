/*
 * Resolves a tab id into a Fragment wrapped in a Choice: code 0 carries the fragment, and code 1
 * carries only a message. The tab's type selects one of two branches or a fallback. Every branch
 * yields an Observable<Fragment>, and failures inside a branch are built as ObservableError values
 * rather than thrown. One try block at the end then turns that stream into the result. The first
 * branch needs an UnlockHost activity, a request param of a matching type, three LaunchReporter
 * checks that all return false, and a KuaiShouVideo from ARouter; the second defers to
 * FragmentRouter unless TabGuard restricts it.
 */
package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.core.AppRegistry
import app.base.core.UnlockHost
import app.base.log.AppLogger
import app.codec.text.TextDecoder
import app.content.model.Choice
import app.debug.LaunchReporter
import app.debug.gate.TabGuard
import app.fragment.route.FragmentRouter
import app.fragment.route.NavRequest
import app.fragment.route.ValueExtractor
import app.fragment.route.VideoRequestMapper
import app.lifecycle.BaseViewModel
import app.text.decrypt.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import newtab.tabs.TabsHelper
import io.reactivex.rxjava3.core.Observable
import swipeBackLayout.ByteDecoder

/**
 * 标签容器ViewModel，负责加载页面内容
 */
class TabContainerViewModel : BaseViewModel() {

    /**
     * The companion init runs once, when the class is initialized and before any instance exists;
     * the decoded value is discarded, so only the call's side effects, if any, matter.
     */
    companion object {
        init {
            // 类加载时执行一次解码
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 159)
        }
    }

    /**
     * An unknown tab id returns code 1 straight away, without building any stream or touching the
     * activity.
     */
    suspend fun loadDataSync(activity: FragmentActivity, tabId: String): Choice<Fragment> {
        // 根据tabId从标签管理器获取对应的标签项
        val tabItem = TabsHelper.findTab(tabId) ?: return Choice(
            1,
            TextDecoder.decodeWithKey(
                byteArrayOf(), 171
            )
        )
        // The when matches tabItem.type against each decoded string by equality, top to bottom; a
        // type matching neither goes to the else branch and becomes an error stream.
        val loadFlowable: Observable<Fragment> = when (tabItem.type) {
            ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(), 156
            ) -> {
                // Only an activity that implements UnlockHost can build a NavRequest; any other
                // activity gets the error stream at the end of this branch.
                if (activity is UnlockHost) {
                    val request = NavRequest(activity, tabItem)
                    val param = request.param
                    // A null param is turned into a NullPointerException carried by an error
                    // stream instead of being thrown here, so it reaches the caller through the
                    // same catch as every other failure.
                    if (param == null) {
                        AppLogger.Logger.log(
                            TextDecoder.decodeWithKey(
                                byteArrayOf(), 213
                            )
                        )
                        // 逐字节异或还原提示文本
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (28 xor bytes[0].toInt()).toByte()
                        io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                            io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                                NullPointerException(
                                    String(bytes, Charsets.UTF_8)
                                )
                            )
                        )
                    } else if (param.type != ByteDecoder.StringDecoder.decodeString(
                            byteArrayOf(), 145
                        )
                    ) {
                        // A param whose type differs from the expected string is logged together
                        // with that type and becomes an IllegalStateException stream.
                        AppLogger.Logger.log(
                            TextDecoder.decodeWithKey(
                                byteArrayOf(), 91
                            ) + param.type + ""
                        )
                        // 逐字节异或还原提示文本
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (28 xor bytes[0].toInt()).toByte()
                        io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                            io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                                IllegalStateException(
                                    String(bytes, Charsets.UTF_8)
                                )
                            )
                        )
                    } else {
                        // The application context from the registry is used only by the
                        // isAdAllowed check below.
                        val app = AppRegistry.baseAppComponent.context()

                        // The three checks run in order and the first that returns true wins. Each
                        // reports an event with the argument 4, logs a line and returns an error
                        // with the same decryptString7 message. Navigation is reached only when
                        // all three are false.
                        if (LaunchReporter.isAdAllowed(app)) {
                            LaunchReporter.reportStartupEvent(4)
                            AppLogger.Logger.log(
                                ByteDecoder.StringDecoder.decodeString(
                                    byteArrayOf(), 65
                                ) + StringDecryptor.decryptString29()
                            )
                            io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                                io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(StringDecryptor.decryptString7()))
                            )
                        } else if (LaunchReporter.isFeatureEnabled()) {
                            // Evaluated only when isAdAllowed returned false.
                            LaunchReporter.reportResumeEvent(4)
                            AppLogger.Logger.log(
                                ByteDecoder.StringDecoder.decodeString(
                                    byteArrayOf(), 30
                                ) + StringDecryptor.decryptString26()
                            )
                            io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                                io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(StringDecryptor.decryptString7()))
                            )
                        } else if (LaunchReporter.isLocaleBlocked()) {
                            // Evaluated only when both earlier checks returned false.
                            LaunchReporter.reportStatusEvent(4)
                            AppLogger.Logger.log(
                                ByteDecoder.StringDecoder.decodeString(
                                    byteArrayOf(), 240
                                ) + StringDecryptor.decryptString27()
                            )
                            io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                                io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(StringDecryptor.decryptString7()))
                            )
                        } else {
                            // navigation() returns an untyped object for the built path, so its
                            // type is checked before use.
                            val response = ARouter.getInstance()
                                .build(TextDecoder.decodeWithKey(
                                    byteArrayOf(), 189
                                ))
                                .navigation()

                            // The safe cast gives null both for a null response and for an object
                            // of any other type, and both cases end in the same error.
                            val video = response as? KuaiShouVideo
                            if (video == null) {
                                io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                                    io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                                        IllegalStateException(
                                            ByteDecoder.StringDecoder.decodeString(
                                                byteArrayOf(), 4
                                            )
                                        )
                                    )
                                )
                            } else {
                                // This chain is the only non-error stream in the first branch: it
                                // starts from param, applies o0OoO00o with the request's scheduler
                                // config, then maps through VideoRequestMapper and ValueExtractor
                                // in that order.
                                Observable
                                    .OooOOO(param)
                                    .o0OoO00o(request.request.schedulerProvider.config())
                                    .ooOO00O0(VideoRequestMapper(request, video))
                                    .ooOO00O0(ValueExtractor)
                            }
                        }
                    }
                } else {
                    // Reached when the activity does not implement UnlockHost.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                        io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                            IllegalStateException(
                                TextDecoder.decodeWithKey(
                                    byteArrayOf(), 62
                                )
                            )
                        )
                    )
                }
            }

            ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(), 65
            ) -> {
                // A restricted TabGuard yields an error; otherwise FragmentRouter, built with the
                // flags true and false, supplies the stream through loadFragment.
                if (TabGuard.isRestricted())
                    io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                        io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(ByteDecoder.StringDecoder.decodeString(
                            byteArrayOf(), 82
                        )))
                    )
                else FragmentRouter(tabItem, activity, true, false).loadFragment()
            }

            else -> {
                // 未知类型，返回错误
                io.reactivex.rxjava3.internal.operators.observable.ObservableError(
                    io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                        IllegalStateException(
                            TextDecoder.decodeWithKey(
                                byteArrayOf(), 162
                            )
                        )
                    )
                )
            }
        }

        // Any Throwable raised while loadFlowable is consumed is printed and replaced by the
        // code-1 result after the block, so failures from this block never propagate to the
        // caller.
        try {
            // The stream is consumed with FIRST_OR_DEFAULT; a null result returns code 1 with a
            // message distinct from the catch path, so the two failures can be told apart.
            val fr = oo0O0o.o00o00o.o00o00o.oooo00Oo.o00o00o.oo0O0oOo(
                loadFlowable,
                oo000OOo.o00o00o.ooOo00Oo.o00o00o.FIRST_OR_DEFAULT
            ) ?: return Choice(
                1,
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 254)
            )
            // This is the only return with code 0 and the only one that carries a fragment.
            return Choice(
                0,
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 204),
                fr
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Reached only after the catch has printed an exception, because both paths inside the try
        // return.
        return Choice(
            1,
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 242)
        )
    }
}
