/*
 * Supplies the GaugeMonitor from GaugeMonitor.getInstance() on each get(), after a
 * CollectionUtils.requireNotNull check; the held PerfDependencies is not read.
 */
package perf.dependencies;

import common.CollectionUtils;

import di.InstanceFactory;

import gauges.GaugeMonitor;

public final class GaugeManagerProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public GaugeManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        GaugeMonitor gaugeManager = GaugeMonitor.getInstance();
        CollectionUtils.requireNotNull(gaugeManager);
        return gaugeManager;
    }
}
