/*
 * Hands the CoreApp stored in PerfDependencies to the injection framework, passing it to
 * CollectionUtils.requireNotNull on each get() before returning the same instance.
 */
package perf.dependencies;

import appcore.CoreApp;

import common.CollectionUtils;

import di.InstanceFactory;

public final class FirebaseAppProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public FirebaseAppProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        CoreApp firebaseApp = dependencies.firebaseApp;
        CollectionUtils.requireNotNull(firebaseApp);
        return firebaseApp;
    }
}
