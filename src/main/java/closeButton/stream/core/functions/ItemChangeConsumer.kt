package closeButton.stream.core.functions

// RxJava's Consumer, under the name that the game's settings callbacks use: takes each item that a load hands on.
typealias ItemChangeConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
