package app.notify.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The adapter's member under the name that AudioAdapter and NotifyAppAdapter call. */
internal fun BaseQuickAdapter<*, *>.o0O00OOo(vararg viewIds: Int) = addChildClickViewIds(*viewIds)
