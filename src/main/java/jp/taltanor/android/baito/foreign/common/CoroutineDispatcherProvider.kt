package jp.taltanor.android.baito.foreign.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers view models run their work on. The owner passed to the accessors is not used;
 * every caller gets the same dispatchers.
 */
object CoroutineDispatcherProvider {
    /**
     * io and default are getters over Dispatchers. Every io alias below reads io, so changing io
     * moves them all.
     */
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default

    // Other names callers use for io.
    val ioDispatcher: CoroutineDispatcher get() = io
    val dispatcher: CoroutineDispatcher get() = io
    fun io(): CoroutineDispatcher = io

    // Accessors callers use, all giving this provider.
    fun get(owner: Any? = null) = this
    /**
     * The owner argument is ignored by every accessor here. All of them return this object, so
     * different owners never get different dispatchers.
     */
    fun from(owner: Any? = null) = this
    fun provide(owner: Any? = null) = this
    fun dispatchers(owner: Any? = null) = this
    fun forModel(owner: Any? = null) = this
    /**
     * invoke allows CoroutineDispatcherProvider(owner) call syntax; the result is still this same
     * object.
     */
    operator fun invoke(owner: Any? = null) = this
}

// Other names callers use for the provider.
val dispatcherProvider get() = CoroutineDispatcherProvider
val dispatchers get() = CoroutineDispatcherProvider
val coroutine get() = CoroutineDispatcherProvider
/**
 * owner only matches the call shape; the result never depends on it.
 */
fun dispatchersOf(owner: Any?) = CoroutineDispatcherProvider
