package closeButton.base.util.function

// RxJava's Consumer, under the name that CallbackList uses: takes each item that a broadcast hands on. A consumer of
// any wider type takes them too (StatusReporter's entries take Any?).
typealias ItemChangeConsumer<T> = io.reactivex.rxjava3.functions.Consumer<in T>
