/*
 * Guards a cache with a coroutine Mutex: withLock suspends until the lock is free, while
 * tryWithLock never waits. The size queries read the cache without taking the lock.
 */
package app.store

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FlowCacheRepository(
    private val filePath: String
) : CacheRepository {

    private val cache = CacheStore(0)
    private val mutex = Mutex()

    override val stateFlow = flow<Unit> { }

    override suspend fun size(): Int = cache.size()

    override suspend fun <T> withLock(block: suspend () -> T): T {
        return mutex.withLock {
            block()
        }
    }

    override suspend fun <T> tryWithLock(predicate: suspend (Boolean) -> T): T {
        // The predicate runs either way and is told whether it holds the lock. The lock is
        // released only if it was acquired.
        val isLocked = mutex.tryLock()
        try {
            return predicate(isLocked)
        } finally {
            if (isLocked) mutex.unlock()
        }
    }

    override suspend fun itemCount(): Int = cache.itemCount()
}
