package app.module.core.model

import app.content.model.ResultCallback2

// The one-value result callback (ResultCallback2) under the name that the news module's FragmentSupport uses.
typealias ResultCallback<T> = ResultCallback2<T>
