/*
 * Builds a Tracker from the owner's analytics object, applying settings read from the
 * global_tracker XML resource only when that read returns non-null.
 */
package jp.taltanor.android.baito.foreign.analytics

import com.google.android.gms.internal.gtm.zzfs
import com.google.android.gms.internal.gtm.zzft
import jp.taltanor.android.baito.Foreign.R
import z5.Tracker

internal class AnalyticsByGoogleTrackerInitializer(private val owner: AnalyticsByGoogle) : () -> Tracker {

    override fun invoke(): Tracker {
        // The whole setup runs while holding the analytics object's lock.
        synchronized(owner.analytics) {
            val tracker = Tracker(owner.analytics.d)
            (zzfs(owner.analytics.d).zza(R.xml.global_tracker) as zzft?)
                ?.also { tracker.g(it) }

            tracker.zzW()

            return tracker
        }
    }
}
