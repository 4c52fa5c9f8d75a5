package app.ui.item.binder

import android.view.View
import android.view.ViewGroup
import app.content.model.ResultCallback

// The ad's view cache under the call that BaseBinder hands its views to.
internal fun ResultCallback<ViewGroup, List<View>>.enqueueView(parent: ViewGroup, children: List<View>) = onResult(parent, children)
