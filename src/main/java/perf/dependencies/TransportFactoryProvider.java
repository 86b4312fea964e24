/*
 * Returns the EventTransportFactory InstanceProvider from PerfDependencies unresolved, after a
 * CollectionUtils.requireNotNull check, so the consumer receives the provider itself rather than a
 * factory instance.
 */
package perf.dependencies;

import common.CollectionUtils;

import di.InstanceFactory;

import inject.InstanceProvider;

import transport.EventTransportFactory;

public final class TransportFactoryProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public TransportFactoryProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        InstanceProvider<EventTransportFactory> transportFactory = dependencies.transportFactoryProvider;
        CollectionUtils.requireNotNull(transportFactory);
        return transportFactory;
    }
}
