package app.content.model

import ad.config.AdParamList

// The ad config's load result (rank 0: loaded) under the name that the splash ad page observes.
typealias LoadStatus = Choice<AdParamList>
