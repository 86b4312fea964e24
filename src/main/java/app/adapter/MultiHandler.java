/*
 * Routes several unrelated callbacks through one class. The constructor stores a kind code and a
 * target object, and each interface method casts target to the type it expects. g, invokeCallback
 * and applyTransfer branch on kind, while apply, onRefresh and execute ignore it. The kind and the
 * target's real type must therefore fit the role the instance is handed to, or the cast fails with
 * ClassCastException.
 */
package app.adapter;

import android.database.Cursor;
import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.colorspace.TransferFunction;
import app.core.SaveHeadModel;
import app.core.SearchConditionGridItemModel;
import app.functions.MapPinListener;
import app.internal.Intrinsics;
import app.jobdetail.Access;
import app.persistence.EventStore;
import app.persistence.SqliteEventStore;
import app.ranges.RangeUtils;
import app.reflect.Property;
import app.synchronization.SyncGuard;
import app.tasks.SuccessCallback;
import app.transport.Encoding;
import jp.taltanor.android.baito.foreign.common.LoadingType;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultFragment;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultViewModel;
import jp.taltanor.android.baito.foreign.ui.splash.SplashFragment;

public final class MultiHandler implements TransferFunction, SyncGuard.CriticalSection, SqliteEventStore.DbFunction,
        SuccessCallback, com.airbnb.epoxy.c0_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by g (6), invokeCallback (5) and applyTransfer (0); any other value runs the
     * default branch of each.
     */
    public final int kind;
    public final Object target;

    public MultiHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        SqliteEventStore eventStore = (SqliteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SqliteEventStore.ENCODING;
        eventStore.getClass();
        // Walks every remaining row, reading column 0 as an int and column 1 as a string, and
        // records one dropped event with reason MAX_RETRIES_REACHED per row; an empty cursor
        // records nothing, and null is returned either way.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordLogEventDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void g(int i, com.airbnb.epoxy.p_2 model, Object obj) {
        // Kind 6 binds a SaveHeadModel sort header; every other kind binds an access grid item, so
        // target must then be an Access.
        switch (this.kind) {
            case 6:
                SaveJobListController.bindSortHeader((SaveJobListController) this.target, (SaveHeadModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
            default:
                EditSearchConditionController.bindAccessItem((Access) this.target, (SearchConditionGridItemModel) model, (com.airbnb.epoxy.h_2.a_2) obj, i);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
        Property<Object>[] properties = SearchResultFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(searchResultFragment, "this$0");
        // Clears searchJob before asking the view model for a reload with LoadingType.FORCE.
        searchResultFragment.getSearchResultViewModel().searchJob = null;
        SearchResultViewModel.loadSearchResultDefaults$default(searchResultFragment.getSearchResultViewModel(), null, LoadingType.FORCE, 5);
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public final void invokeCallback(Object obj) {
        // Kind 5 forwards the Boolean to RemoteConfigManager.a; any other kind passes obj
        // unchanged to the MapPinListener in target.
        switch (this.kind) {
            case 5:
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
                return;
            default:
                MapPinListener mapPinListener = (MapPinListener) this.target;
                int i = SplashFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(mapPinListener, "$tmp0");
                mapPinListener.invoke(obj);
                return;
        }
    }

    @Override
    public final double applyTransfer(double d) {
        // Kind 0 applies the platform ColorSpace.Rgb EOTF and fails at the cast on a non-RGB
        // space; other kinds clamp the input between rgb.e and rgb.f before rgb.n, so an input of
        // 1.5 with bounds 0 and 1 enters as 1.0.
        switch (this.kind) {
            case 0:
                ColorSpace colorSpace = (ColorSpace) this.target;
                Intrinsics.checkNotNullParameter(colorSpace, "$this_composeColorSpace");
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
            default:
                Rgb rgb = (Rgb) this.target;
                Intrinsics.checkNotNullParameter(rgb, "this$0");
                return rgb.n.applyTransfer(RangeUtils.coerceIn(d, rgb.e, rgb.f));
        }
    }
}
