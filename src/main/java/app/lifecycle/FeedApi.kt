package app.lifecycle

import androidx.lifecycle.LiveData
import app.animation.state.AnimationState

// The animation states that an animator reports, as the fly animation observes them.
typealias FeedApi = LiveData<AnimationState>
