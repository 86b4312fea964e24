/*
 * Returns the SessionSettings stored in PerfDependencies on each get(), after passing it to
 * CollectionUtils.requireNotNull, so every call yields the same instance.
 */
package perf.dependencies;

import common.CollectionUtils;

import di.InstanceFactory;

import sessions.SessionSettings;

public final class SessionSettingsProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public SessionSettingsProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        SessionSettings sessionSettings = dependencies.sessionSettings;
        CollectionUtils.requireNotNull(sessionSettings);
        return sessionSettings;
    }
}
