/*
 * Returns the EventLogger InstanceProvider from PerfDependencies unchanged, after a
 * CollectionUtils.requireNotNull check, so callers receive the provider rather than a resolved
 * logger.
 */
package perf.dependencies;

import common.CollectionUtils;

import di.InstanceFactory;

import inject.InstanceProvider;

import logging.EventLogger;

public final class LoggerProvider implements InstanceFactory {

    public final PerfDependencies dependencies;

    public LoggerProvider(PerfDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        InstanceProvider<EventLogger> logger = dependencies.loggerProvider;
        CollectionUtils.requireNotNull(logger);
        return logger;
    }
}
