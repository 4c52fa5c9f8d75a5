package com.common.base.lib.event.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** An event bus on RxJava: each event goes out under a tag to those who observe that tag. */
class RxBus private constructor() {
    private val subject = PublishSubject.create<Pair<String, Any>>().toSerialized()

    fun toObservable(tag: String): Observable<Any> =
        subject.filter { it.first == tag }.map { it.second }

    companion object {
        private val shared by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = shared
    }
}
