package ads.cpu.feed

import app.fragment.DefaultFragmentSupport

// The logger under the name that SolveVikInitializer reaches it by.
internal val DefaultFragmentSupport.INSTANCE: DefaultFragmentSupport
    get() = this
