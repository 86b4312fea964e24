/*
 * Adapts one captured object to many unrelated callback interfaces. Each method casts target to
 * the one type it expects, so an instance only serves the method that matches what it was built
 * with; a target of another type fails with ClassCastException. The methods adjust the bottom bar
 * from window insets, force a saved-list reload, register the Crashlytics analytics listener,
 * queue a topic operation on a subscriber, finish a remote-config task, evaluate a piecewise
 * transfer curve and delegate an Epoxy bind.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ba.d0_2;
import ba.g0_2;

import c3.a0_2;
import c3.v0_2;

import com.airbnb.epoxy.c0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.abt.AbtException;

import g0.m1_2;
import g0.s0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.common.LoadingType;
import jp.taltanor.android.baito.foreign.model.JobDetailTopImage;
import jp.taltanor.android.baito.foreign.ui.MainActivity;
import jp.taltanor.android.baito.foreign.ui.job.TopImageListController;
import jp.taltanor.android.baito.foreign.ui.save.SaveFragment;
import jp.taltanor.android.baito.foreign.ui.save.SaveViewModel;

import app.common.ViewVisibility;
import app.core.JobTopImageItemModel;

import l7.x_2;

import org.json.JSONArray;
import org.json.JSONException;

public final class AnalyticsCallback implements DoubleFunction, d3.d, v9.a_2.a_3, l7.f_2, l7.a_2, c3.q_2, c0_2,
        SwipeRefreshLayout.f_2 {
    /**
     * Nothing checks the type of target at construction, so a mismatch only shows up when a method
     * runs.
     */
    public final Object target;

    public AnalyticsCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Returns the incoming insets unchanged. The bottom bar is touched only while the current
     * destination is the home destination; elsewhere it keeps whatever visibility it last had.
     */
    @Override
    public final v0_2 a(View v, v0_2 insets) {
        MainActivity this$0 = (MainActivity) this.target;
        NavController navController = this$0.navController;
        // A missing controller is reported through id.g_2.l, and then throw null raises
        // NullPointerException, so insets must not arrive before navController is assigned.
        if (navController == null) {
            id.g_2.l("navController");
            throw null;
        }
        NavDestination destination = navController.f();
        // On the home screen the bottom navigation is hidden while the keyboard (type 8) is visible.
        if (destination != null && destination.h == R.id_2.navigation_home) {
            v0_2 rootInsets = a0_2.j_2.a(v);
            // With no root insets the keyboard counts as hidden, so the bar is shown.
            boolean imeVisible = rootInsets != null ? rootInsets.a.o(8) : false;
            BottomNavigationView bottomNavigation = this$0.getBinding().bottomNavigation;
            ViewVisibility.setVisible(bottomNavigation, !imeVisible);
        }
        return insets;
    }

    @Override
    public final void d() {
        SaveFragment this$0 = (SaveFragment) this.target;
        // The key is cleared before the forced load so that the reload does not carry on from the
        // previous key.
        this$0.getViewModel().pagingKey = null;
        SaveViewModel.load$default(this$0.getViewModel(), null, LoadingType.FORCE, 1);
    }

    /**
     * Tries origin "clx" first and "crash" second, and the SDK-update warning is logged only when
     * the second succeeds. Once either origin returns a handle, the new breadcrumb source and
     * event logger are installed into both the listener and the proxy.
     */
    @Override
    public final void e(v9.b_2 connector) {
        x8.a_2 proxy = (x8.a_2) this.target;
        vd.i_2 logger = vd.i_2.d_3;
        logger.d("AnalyticsConnector now available.");
        r8.a_2 analyticsConnector = (r8.a_2) connector.get();
        s0_2 originLogger = new s0_2(analyticsConnector);
        x8.b_2 listener = new x8.b_2();
        r8.b_2 handle = analyticsConnector.h("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = analyticsConnector.h("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            m1_2 breadcrumbSource = new m1_2(4);
            z8.c_2 eventLogger = new z8.c_2(originLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy lock across the replay and the swap pairs with TaggedCallback.b,
            // which locks the same proxy. A handler registered at the same time is either already
            // in proxy.c and replayed here, or handed to the new proxy.b afterwards.
            synchronized (proxy) {
                for (a9.a_2 handler : (ArrayList<a9.a_2>) proxy.c) {
                    breadcrumbSource.b(handler);
                }
                listener.b = breadcrumbSource;
                listener.a = eventLogger;
                proxy.b = breadcrumbSource;
                proxy.a = eventLogger;
            }
        } else {
            // Reached only when both origins returned null.
            logger.f("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final l7.g_2 f(Object obj) {
        // Here target is the topic string. The task from subscriber.e is returned as is, after
        // subscriber.f() has run on the same subscriber.
        String topic = (String) this.target;
        g0_2 subscriber = (g0_2) obj;
        x_2 task = subscriber.e(new d0_2("S", topic));
        subscriber.f();
        return task;
    }

    @Override
    public final Object h(l7.g_2 task) {
        // Returns true exactly when the task succeeded. On success, remoteConfig.c is reset and
        // its storage file deleted, each under its own lock, before experiments are passed on.
        // JSON and AbtException failures and a null result are only logged and still yield true.
        ra.f_2 remoteConfig = (ra.f_2) this.target;
        boolean z;
        if (task.m()) {
            sa.e_2 activatedConfigsCache = remoteConfig.c;
            synchronized (activatedConfigsCache) {
                activatedConfigsCache.c = l7.j_2.e(null);
            }
            sa.k_2 storageClient = activatedConfigsCache.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            if (task.i() != null) {
                JSONArray experiments = ((sa.f_2) task.i()).d;
                if (remoteConfig.a != null) {
                    try {
                        ArrayList experimentInfoMaps = ra.f_2.d(experiments);
                        remoteConfig.a.c(experimentInfoMaps);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    // Forward transfer: maps a linear value to its encoded form.
    @Override
    public final double invoke(double x) {
        // Values at or above threshold use the power segment and values below it use the linear
        // one. For example, with scale 1, offset 0, gamma 0.5, threshold 0.5 and linearSlope 2, x
        // 0.25 gives 0.5 and x 0.81 gives 0.9. A negative scale * x + offset with a fractional
        // gamma gives NaN.
        ParametricCurve function = (ParametricCurve) this.target;
        double scale = function.scale;
        double offset = function.offset;
        double linearSlope = function.linearSlope;
        double threshold = function.threshold;
        double gamma = function.gamma;
        return x >= threshold ? Math.pow(scale * x + offset, gamma) : x * linearSlope;
    }

    /**
     * Casts target, model and holder to the handler's types and delegates; a model of another type
     * throws ClassCastException.
     */
    @Override
    public final void g(int position, com.airbnb.epoxy.p_2 model, Object holder) {
        TopImageListController.onTopImageModel((JobDetailTopImage) this.target, (JobTopImageItemModel) model,
                (com.airbnb.epoxy.h_2.a_2) holder, position);
    }
}
