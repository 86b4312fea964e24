/*
 * Holds the four values that the providers in this package read: the CoreApp, the session settings
 * and two instance providers. Each is final and set once in the constructor. The gauge, remote
 * config and session providers use singletons instead and never read this object.
 */
package perf.dependencies;

import appcore.CoreApp;

import inject.InstanceProvider;

import logging.EventLogger;

import sessions.SessionSettings;

import transport.EventTransportFactory;

public final class PerfDependencies {

    public final CoreApp firebaseApp;
    public final SessionSettings sessionSettings;
    public final InstanceProvider<EventTransportFactory> transportFactoryProvider;
    public final InstanceProvider<EventLogger> loggerProvider;

    public PerfDependencies(CoreApp firebaseApp, SessionSettings sessionSettings, InstanceProvider<EventTransportFactory> transportFactoryProvider, InstanceProvider<EventLogger> loggerProvider) {
        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;
        this.transportFactoryProvider = transportFactoryProvider;
        this.loggerProvider = loggerProvider;
    }
}
