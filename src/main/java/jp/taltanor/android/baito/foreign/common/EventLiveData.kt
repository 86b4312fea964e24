package jp.taltanor.android.baito.foreign.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events: each value set reaches each observer once, and an observer added
 * later does not get the value that was set before it came (so a recreated view does not replay
 * it). [value] can still be read. [version] counts the values set so far.
 */
open class EventLiveData<T>(private var version: Int = 0) : MutableLiveData<T>() {

    /**
     * Each value set raises version, postValue included, since LiveData posts through setValue.
     */
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun set(value: T) {
        setValue(value)
    }

    /**
     * seen starts at the version current at registration, so a value set before observe is
     * skipped. Each later set raises version above seen and is delivered once.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}

/**
 * Wraps a value so that it is handed out once ([getContentIfNotHandled]); [peekContent] reads it
 * again.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The first call gets the content and marks it handled; every later call gets null.
     * peekContent still reads it.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
