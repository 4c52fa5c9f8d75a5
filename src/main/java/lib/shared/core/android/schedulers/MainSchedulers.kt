package lib.shared.core.android.schedulers

/** RxAndroid's schedulers, under the name that the award success dialog observes on the main thread by. */
typealias MainSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
