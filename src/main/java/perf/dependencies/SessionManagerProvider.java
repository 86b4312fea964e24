/*
 * Supplies the Firebase Performance SessionManager singleton from getInstance() on each get(),
 * after a CollectionUtils.requireNotNull check; the held PerfDependencies is not read.
 */
package perf.dependencies;

import com.google.firebase.perf.session.SessionManager;

import common.CollectionUtils;

import di.InstanceFactory;

public final class SessionManagerProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public SessionManagerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        CollectionUtils.requireNotNull(sessionManager);
        return sessionManager;
    }
}
