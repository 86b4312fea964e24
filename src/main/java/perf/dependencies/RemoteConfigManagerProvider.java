/*
 * Supplies the Firebase Performance RemoteConfigManager singleton from getInstance() on each
 * get(), after a CollectionUtils.requireNotNull check, without reading the held PerfDependencies.
 */
package perf.dependencies;

import com.google.firebase.perf.config.RemoteConfigManager;

import common.CollectionUtils;

import di.InstanceFactory;

public final class RemoteConfigManagerProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public RemoteConfigManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        CollectionUtils.requireNotNull(remoteConfigManager);
        return remoteConfigManager;
    }
}
