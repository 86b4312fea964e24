/*
 * Holds the application-wide bindings. The constructor wraps one SwitchingProvider per binding in
 * DoubleCheck, so AppSettings, AppEnvironment and AppConfig are each built on the first get() and
 * that same instance is returned afterwards. The accessor methods only read those providers.
 * SwitchingProvider reads the component's contextModule for the Context that AppSettings and
 * AppEnvironment are built with. The constructor itself creates none of them, and
 * retainedComponentBuilder() hands this component to a new HomeModuleHolder on each call.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import config.AppConfig;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import environment.AppEnvironment;
import javax.inject.Provider;
import jp.taltanor.android.baito.foreign.MainApplication;
import settings.AppSettings;

public final class AppComponent extends ComponentBase {
    public final AppComponent self = this;
    /**
     * SwitchingProvider reads the Context from here for AppSettings and AppEnvironment; because of
     * the DoubleCheck caching, that happens at most once per binding.
     */
    public final ApplicationContextModule contextModule;
    public Provider<AppSettings> appSettingsProvider;
    public Provider<AppEnvironment> appEnvironmentProvider;
    public Provider<AppConfig> appConfigProvider;

    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // These provider fields are assigned only here, and the int given to each
        // SwitchingProvider picks what it builds. A new binding therefore needs both a new id here
        // and a matching branch in get().
        appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        appEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        appConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    }

    @Override
    public final void initialize(MainApplication application) {
        // Leaves the application with an empty set of initializers rather than null.
        application.appInitializers = Collections.emptySet();
    }

    @Override
    public final AppSettings appSettings() {
        return appSettingsProvider.get();
    }

    @Override
    public final AppEnvironment appEnvironment() {
        return appEnvironmentProvider.get();
    }

    @Override
    public final AppConfig appConfig() {
        return appConfigProvider.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Always an empty immutable set, so callers cannot add entries to it.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call builds a separate HomeModuleHolder around this component; the holder is not
        // cached here.
        return new HomeModuleHolder(self);
    }

    // Creates the instance for the binding selected by id.
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            // Id 0 builds an AppSettings, 1 an AppEnvironment and 2 an AppConfig; any other id
            // throws an AssertionError.
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        int unknownId = this.id;
                        throw new AssertionError(unknownId);
                    }
                    return (T) new AppConfig();
                }
                // A null Context throws a NullPointerException instead of passing null into the
                // constructor; the same check guards AppSettings below.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) new AppEnvironment(context);
            }
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) new AppSettings(context);
        }
    }
}
