/*
 * Converts a Trace into an i_2 message built through i_2.Z(): timing values, counters, attributes
 * and non-null perf sessions are copied onto the builder. Each nested Trace is converted by a new
 * converter and added as a child message, so the output mirrors the trace tree.
 */
package perf.trace;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.h_2;
import com.google.firebase.perf.v1.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TraceMetricConverter {

  public final Trace trace;

  public TraceMetricConverter(final Trace trace) {
    this.trace = trace;
  }
  public final i_2 toProto() {
    final i_2.a_2 builder = i_2.Z();
    builder.z(this.trace.h);
    builder.x(this.trace.o.a);
    final Timer startTime = this.trace.o;
    final Timer endTime = this.trace.p;
    // The duration is the end timer's b minus the start timer's b; for example, 5000 and 1500 give
    // 3500.
    builder.y(endTime.b - startTime.b);
    // Each counter adds its a field paired with the value read from b.get() at conversion time.
    for (final Counter counterMetric : (Collection<Counter>) this.trace.i.values()) {
      builder.w(counterMetric.a, counterMetric.b.get());
    }
    final List subtraces = this.trace.l;
    if (!subtraces.isEmpty()) {
      // Recursion has no depth limit, so deep trace trees produce equally deep message nesting.
      for (final Trace trace : (List<Trace>) subtraces) {
        builder.v(new TraceMetricConverter(trace).toProto());
      }
    }
    final Map<String, String> attributes = this.trace.getAttributes();
    builder.s();
    i_2.K(builder.b).putAll(attributes);
    List perfSessionsContainer;
    // The sessions are copied while holding the lock on trace.k, so other code that locks the same
    // object cannot change them during iteration; null entries are dropped.
    synchronized (this.trace.k) {
      final ArrayList list = new ArrayList();
      for (final PerfSession perfSession : this.trace.k) {
        if (perfSession != null) {
          list.add(perfSession);
        }
      }
      perfSessionsContainer = Collections.unmodifiableList(list);
    }
    final h_2[] perfSessions = PerfSession.b(perfSessionsContainer);
    // When PerfSession.b returns null, no sessions are written to the message.
    if (perfSessions != null) {
      final List asList = Arrays.asList(perfSessions);
      builder.s();
      i_2.M(builder.b, asList);
    }
    return builder.q();
  }
}
