package closeButton.core.result

import io.reactivex.rxjava3.core.Maybe

// RxJava's empty Maybe, under the name that TimingMapper hands on when it gives nothing.
val EMPTY: Maybe<Any> = Maybe.empty()
