package swipeBackLayout.futures.core

import java.util.concurrent.CompletableFuture

// Completes the future that a camera operation hands back.
class FutureCompleter : CompletableFuture<Any?>()
