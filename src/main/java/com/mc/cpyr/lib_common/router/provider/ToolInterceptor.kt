package com.mc.cpyr.lib_common.router.provider

import app.base.core.support.kit.listener.AdListenerRegistry
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 可通过 ARouter 获取的监听接口
 */
interface ToolInterceptor : AdListenerRegistry.Listener, IProvider
