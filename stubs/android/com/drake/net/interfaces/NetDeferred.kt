// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.interfaces

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/** A running request; await() gives its result or rethrows its failure. */
class NetDeferred<M>(private val deferred: Deferred<M>) {
    suspend fun await(): M = try {
        deferred.await()
    } catch (e: CancellationException) {
        // The awaiting coroutine was cancelled: drop the call too.
        deferred.cancel(e)
        throw e
    }
}
