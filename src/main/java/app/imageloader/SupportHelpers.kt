/*
 * Gathers unrelated static helpers behind one class: a process-wide image loader built once under
 * a lock, listener holders kept in view tags and released newest first, two routines that resume
 * continuations with a Result, a binary search over a byte string's segment directory, and small
 * layout and text checks. Its instance methods build a framework SQLite open helper and handle a
 * bundle by at most writing a debug log.
 */
package app.imageloader

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import b7.u7_2
import b7.v7_2
import b9.e0_2
import com.google.android.gms.internal.measurement.m_2
import h7.v2_2
import h7.x2_2
import jp.taltanor.android.baito.Foreign.R
import kotlin.math.max
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt
import okio.SegmentedByteString
import vd.g0_2
import vd.m1_2
import vd.r_2
import vd.s_2
import vd.u0_2

class SupportHelpers : v2_2, h4.c_2.c_3, z8.a_2 {

    /**
     * Passes the five configuration fields a through e to the framework helper's constructor in
     * the same order, so that order must match the constructor's parameters.
     */
    override fun a(configuration: h4.c_2.b_2): h4.c_2 {
        return FrameworkSQLiteOpenHelper(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }

    /**
     * The bundle is ignored; the only effect is a debug-level (3) log line, written only when that
     * tag is loggable at that level.
     */
    override fun b(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun zza(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val flagList = x2_2.a
        return m_2.b.zza().f()
    }

    companion object {
        /**
         * Cached loader; stays null until the first getImageLoader call and is then returned to
         * every later caller.
         */
        @JvmField
        var imageLoader: coil.c_2? = null

        /** Lock guarding the lazy creation of [imageLoader]. */
        @JvmField
        val imageLoaderLock = SupportHelpers()

        @JvmField
        val ODSLAYOUT_BO000900: e0_2 = e0_2("UNDEFINED")

        @JvmField
        val ODSLAYOUT_BO000700: e0_2 = e0_2("REUSABLE_CLAIMED")

        @JvmField
        val ODSLAYOUT_BQ001300: u7_2 = u7_2()

        @JvmField
        val ODSLAYOUT_BO000300: v7_2 = v7_2()

        @JvmField
        val instance = SupportHelpers()

        /** Notifies the listeners of every view in the hierarchy, last registered first. */
        @JvmStatic
        fun callPoolingContainerOnRelease(view: View) {
            // Each view gets its holder through getPoolingContainerListenerHolder, so a view that
            // had none ends up with an empty holder stored in its tag.
            for (child in androidx.core.view.a_2.a(view)) {
                val holder = getPoolingContainerListenerHolder(child)
                for (index in a.a_2.b0(holder.a) downTo 0) {
                    holder.a[index].a()
                }
            }
        }

        /** Returns the listener holder stored in the view's tag, creating it on first use. */
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): h3.b_2 {
            // Yields null when the tag is unset; any other type stored under this key makes the
            // cast throw ClassCastException.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as h3.b_2?
            if (holder == null) {
                holder = h3.b_2()
                // Storing the new holder makes later calls for the same view return this same
                // object.
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmStatic
        fun getImageLoader(context: Context): coil.c_2 {
            imageLoader?.let { return it }
            synchronized(imageLoaderLock) {
                // Checked again inside the lock because another thread may have created the loader
                // while this one waited.
                imageLoader?.let { return it }
                val imageLoaderProvider =
                    context.applicationContext as? ImageLoaderProvider
                val newImageLoader = imageLoaderProvider?.imageLoader
                    ?: coil.c_2.a_2(context).a()
                imageLoader = newImageLoader
                return newImageLoader
            }
        }

        /** Resumes [delegate] with the task's result, directly in its own context when [undispatched]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> dispatchResume(task: g0_2<T>, delegate: zc.a_2<T>, undispatched: Boolean) {
            val state = task.j()
            val exception = task.e(state)
            // A non-null exception wins: the result is a failure and f is not read.
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.f<T>(state))
            }
            // Undispatched: the continuation runs on the current thread after its context's
            // thread-local state is installed, and that state is restored afterwards.
            if (undispatched) {
                val dispatched = delegate as ae.h_2<T>
                val continuation = dispatched.e
                val countOrElement = dispatched.g
                val context = continuation.context
                val oldValue = ThreadContextKt.c(context, countOrElement)
                // When c returns the sentinel ThreadContextKt.a, no completion is looked up and
                // the restore in finally always runs.
                val completion = if (oldValue !== ThreadContextKt.a) {
                    CoroutineContextKt.d(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.e.h(result)
                } finally {
                    if (completion == null || completion.x0()) {
                        ThreadContextKt.a(context, oldValue)
                    }
                }
            } else {
                delegate.h(result)
            }
        }

        /** Resumes [continuation], dispatching or running it on the event loop when needed. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> resumeCancellableWith(
            continuation: zc.a_2<T>,
            result: Result<T>,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            // Any other continuation gets the result directly, with no dispatch and no
            // cancellation check; onCancellation is not used on this path.
            if (continuation !is ae.h_2<*>) {
                continuation.h(result)
                return
            }
            val dispatched = continuation as ae.h_2<T>
            val exception = result.exceptionOrNull()
            // Success values are wrapped together with onCancellation in s_2 when a handler is
            // given; failures become r_2(exception, false).
            val resume: Any? = if (exception == null) {
                val value = result.getOrNull()
                if (onCancellation != null) s_2(value, onCancellation) else value
            } else {
                r_2(exception, false)
            }
            val dispatcher = dispatched.d
            // When the dispatcher reports true from o(), the state and mode 1 are stored first,
            // then the continuation is handed to the dispatcher to run later.
            if (dispatcher.o()) {
                dispatched.f = resume
                dispatched.c = 1
                dispatched.d.m(dispatched.context, dispatched)
                return
            }
            val eventLoop = m1_2.a()
            // When o0() reports true, the continuation is queued on the event loop rather than run
            // here.
            if (eventLoop.o0()) {
                dispatched.f = resume
                dispatched.c = 1
                eventLoop.l0(dispatched)
                return
            }
            // Entering with n0(true) is balanced by j0(true) in finally, even when resuming
            // throws.
            eventLoop.n0(true)
            try {
                var handled = false
                val job: u0_2? = dispatched.context.b(u0_2.b_2)
                // A job that is no longer active makes the continuation finish with the job's
                // cause instead of the given result.
                if (job != null && !job.d()) {
                    val cause = job.j()
                    dispatched.c(resume, cause)
                    dispatched.h(Result.failure(cause))
                    handled = true
                }
                if (!handled) {
                    val delegate = dispatched.e
                    val countOrElement = dispatched.g
                    val context = delegate.context
                    val oldValue = ThreadContextKt.c(context, countOrElement)
                    val completion = if (oldValue !== ThreadContextKt.a) {
                        CoroutineContextKt.d(delegate, context, oldValue)
                    } else {
                        null
                    }
                    try {
                        dispatched.e.h(result)
                    } finally {
                        if (completion == null || completion.x0()) {
                            ThreadContextKt.a(context, oldValue)
                        }
                    }
                }
                // Runs queued event-loop tasks until r0() reports none left, including any queued
                // while resuming.
                while (eventLoop.r0()) {
                }
            } catch (e: Throwable) {
                dispatched.g(e, null)
            } finally {
                eventLoop.j0(true)
            }
        }

        @JvmStatic
        fun SegmentedByteString.binarySearchSegment(
            pos: Int
        ): Int {
            var segmentPos = pos + 1 // directory positions are shifted by one
            var left = 0
            // right is bounded by d.size while values are read from e, so e must have at least as
            // many entries as d.
            var right = d.size - 1
            // With e = [3, 7, 10] and pos 6, segmentPos 7 matches index 1 and 1 is returned; with
            // pos 4, segmentPos 5 misses, left ends at 1, and -2 is inverted back to 1.
            while (true) {
                if (left > right) {
                    // no exact match: the insertion point is the segment number
                    return (-left - 1).let {
                        if (it < 0) {
                            it.inv()
                        } else {
                            it
                        }
                    }
                }
                // The unsigned shift halves the sum correctly even if left + right overflows Int.
                val index = (left + right) ushr 1 // search between left and right
                val midVal = e[index]
                when {
                    midVal < segmentPos -> left = index + 1
                    midVal > segmentPos -> right = index - 1
                    else -> return if (index < 0) {
                        index.inv()
                    } else {
                        index
                    }
                }
            }
        }

        /**
         * Each of the two values read from offset is reduced by inset and floored at zero before
         * repacking; values 10 and 3 with inset 5 give 5 and 0.
         */
        @JvmStatic
        fun insetOffset(inset: Float, offset: Long): Long = ae.c_2.g(
            max(0f, u0.a_2.b(offset) - inset),
            max(0f, u0.a_2.c(offset) - inset)
        )

        /**
         * Only 1, 2 and 3 have names; 0, negatives and anything above 3 map to Invalid.
         */
        @JvmStatic
        fun textOverflowName(i: Int): String = when (i) {
            1 -> "Clip"
            2 -> "Ellipsis"
            3 -> "Visible"
            else -> "Invalid"
        }

        /**
         * Throws IllegalArgumentException on failure: (0, 5) fails the first check, (4, 2) the
         * second, and (3, 3) passes.
         */
        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }
            require(minLines <= maxLines) {
                "minLines $minLines must be less than or equal to maxLines $maxLines"
            }
        }
    }
}
