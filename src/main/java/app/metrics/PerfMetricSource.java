/*
 * Read-only view of one performance record built on ProtoMessage: a request metric, two typed
 * sub-records and three boolean flags.
 */
package app.metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;

import app.proto.ProtoMessage;

public interface PerfMetricSource extends ProtoMessage {
    NetworkRequestMetric getRequestMetric();

    f_2 getAppState();

    boolean isComplete();

    boolean isForeground();

    boolean isSampled();

    i_2 getSessionInfo();
}
