/*
 * Each method casts the single stored target to the type it needs, so one instance serves one
 * role. The roles are: adding a map after a location-permission result, recording dropped events
 * from cursor rows, registering handlers with the analytics proxy, conditionally calling f on a
 * subscriber, forcing a history reload, forwarding a task's outcome to a source, inverting the
 * transfer curve, Epoxy binds, and a one-call supplier.
 */
package app.callbacks;

import android.database.Cursor;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ba.g0_2;

import com.airbnb.epoxy.c0_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import jp.taltanor.android.baito.foreign.analytics.Analytics;
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics;
import jp.taltanor.android.baito.foreign.common.LoadingType;
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailMapFragment;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.area.PrefectureSelectController;

import app.common.MapReadyCallback;
import app.core.LoadingMoreModel;
import app.core.SearchConditionGridItemModel;
import app.core.TutorialPrefectureItemModel;
import app.jobdetail.Holiday;
import app.location.LocationDataSource;

// Shared callback object; $tag selects the body where several variants exist.
public final class TaggedCallback implements DoubleFunction, u5.a_2.a_3, t5.s_2.a_2, a9.b_2, l7.a_2, l7.e_2,
        SwipeRefreshLayout.f_2, androidx.activity.result.a_2, c0_2 {
    /**
     * Chooses the branch in d (7, or else browse history) and in g (10, 11, or else prefecture);
     * other methods ignore it.
     */
    public final int $tag;
    public final Object target;

    public TaggedCallback(int i, Object obj) {
        this.$tag = i;
        this.target = obj;
    }

    // Permission result: adds the map and reports a newly granted location permission.
    @Override
    public final void a(Object obj) {
        // Location counts as granted when either the coarse or the fine check returns 0. The
        // launch event is tracked only if hasLocationPermission was false before this result.
        // Every call, granted or not, creates a new map fragment, gives it a ready callback and
        // commits it into mapContainer.
        JobDetailMapFragment this$0 = (JobDetailMapFragment) this.target;
        LocationDataSource dataSource = ((JobDetailViewModel) this$0.viewModelLazy.getValue()).locationRepository.dataSource;
        boolean locationGranted;
        if (s2.a_2.a(dataSource.context, "android.permission.ACCESS_COARSE_LOCATION") != 0
                && s2.a_2.a(dataSource.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            locationGranted = false;
        } else {
            locationGranted = true;
        }
        if (!this$0.hasLocationPermission && locationGranted) {
            ((AppAnalytics) this$0.analyticsLazy.getValue()).track(Analytics.Event.LaunchResume.INSTANCE);
        }
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        googleMapOptions.mapToolbarEnabled(false);
        googleMapOptions.tiltGesturesEnabled(false);
        googleMapOptions.ambientEnabled(false);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance(googleMapOptions);
        mapFragment.getMapAsync(new MapReadyCallback(this$0, locationGranted, mapFragment));
        FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
        transaction.d(this$0.getBinding().mapContainer.getId(), mapFragment, "SupportMapFragment");
        transaction.f();
    }

    @Override
    public final Object apply(Object obj) {
        t5.s_2 eventStore = (t5.s_2) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row supplies a count in column 0 and a source in column 1, and each row is recorded
        // in eventStore with reason MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            eventStore.f(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    @Override
    public final void b(a9.a_2 handler) {
        x8.a_2 proxy = (x8.a_2) this.target;
        // While proxy.b is still an a9.c_2, the handler is also kept in proxy.c so that
        // AnalyticsCallback.e can replay it into the later breadcrumb source. Either way, the
        // current proxy.b receives it.
        synchronized (proxy) {
            if (proxy.b instanceof a9.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.b(handler);
            return;
        }
    }

    @Override
    public final void c(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        g0_2 subscriber = (g0_2) obj;
        // f() runs only while auto-init is enabled; otherwise the subscriber is left untouched.
        if (messaging.isAutoInitEnabled()) {
            subscriber.f();
        }
    }

    @Override
    public final void d() {
        // Both branches clear pagingKey before the forced load. Tag 7 reloads the apply history
        // and any other tag the browse history.
        switch (this.$tag) {
            case 7:
                {
                    ApplyHistoryListFragment this$0 = (ApplyHistoryListFragment) this.target;
                    this$0.getViewModel().pagingKey = null;
                    this$0.getViewModel().load(LoadingType.FORCE);
                    return;
                }
            default:
                {
                    BrowseHistoryListFragment this$0 = (BrowseHistoryListFragment) this.target;
                    this$0.getViewModel().pagingKey = null;
                    this$0.getViewModel().load(LoadingType.FORCE);
                    return;
                }
        }
    }

    @Override
    public final Object h(l7.g_2 task) {
        l7.h_2 source = (l7.h_2) this.target;
        // Success passes the result to source.d, and failure passes a non-null exception to
        // source.c. A failed task with no exception leaves source unchanged.
        if (task.m()) {
            source.d(task.i());
        } else if (task.h() != null) {
            source.c(task.h());
        }
        return null;
    }

    // Inverse transfer: maps an encoded value back to linear.
    @Override
    public final double invoke(double x) {
        ParametricCurve function = (ParametricCurve) this.target;
        double scale = function.scale;
        double offset = function.offset;
        double linearSlope = function.linearSlope;
        double threshold = function.threshold;
        double gamma = function.gamma;
        // Each branch inverts the matching branch of AnalyticsCallback.invoke for the same
        // parameters. For example, with scale 1, offset 0, gamma 2, threshold 0.5 and linearSlope
        // 2, the break point is 1.0: x 0.4 gives 0.2 and x 4 gives 2.
        return x >= threshold * linearSlope ? (Math.pow(x, 1.0 / gamma) - offset) / scale : x / linearSlope;
    }

    @Override
    public final void g(int position, com.airbnb.epoxy.p_2 model, Object holder) {
        // Tag 10 binds the loading-more row, 11 a holiday grid item, and any other tag a
        // prefecture row. The model and holder must match the chosen branch's types.
        switch (this.$tag) {
            case 10:
                SaveJobListController.onLoadingMoreModel((SaveJobListController) this.target, (LoadingMoreModel) model,
                        (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            case 11:
                EditSearchConditionController.onHolidayModel((Holiday) this.target, (SearchConditionGridItemModel) model,
                        (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
            default:
                PrefectureSelectController.onPrefectureModel((PrefectureSelectController) this.target,
                        (TutorialPrefectureItemModel) model, (com.airbnb.epoxy.h_2.a_2) holder, position);
                return;
        }
    }

    @Override
    public final Object l() {
        // Returns whatever target.d() gives, evaluated afresh on each call.
        return ((t5.c_2) this.target).d();
    }
}
