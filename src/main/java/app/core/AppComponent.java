package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import config.AppConfig;
import helpers.ContextHelper;
import inject.InstanceProvider;
import jp.taltanor.android.baito.foreign.MainApplication;
import modules.ContextModule;
import scoping.Memoizer;
import services.ContextService;

/**
 * Application-level component; each binding is a memoized SwitchingProvider, so every getter hands
 * back the one instance it created on first use.
 */
public final class AppComponent extends BaseAppComponent {
    public final AppComponent self = this;
    public final ContextModule contextModule;
    public InstanceProvider<ContextHelper> contextHelperProvider;
    public InstanceProvider<ContextService> contextServiceProvider;
    public InstanceProvider<AppConfig> appConfigProvider;

    public AppComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
        // The ids 0, 1 and 2 must match the branches in SwitchingProvider.get(); changing one
        // without the other builds the wrong type.
        contextHelperProvider = Memoizer.memoize(new SwitchingProvider<>(this, 0));
        contextServiceProvider = Memoizer.memoize(new SwitchingProvider<>(this, 1));
        appConfigProvider = Memoizer.memoize(new SwitchingProvider<>(this, 2));
    }

    @Override
    public final void initialize(MainApplication application) {
        // No members are injected into the application, so it gets an empty set.
        application.injectedSet = Collections.emptySet();
    }

    @Override
    public final ContextHelper getContextHelper() {
        return contextHelperProvider.get();
    }

    @Override
    public final ContextService getContextService() {
        return contextServiceProvider.get();
    }

    @Override
    public final AppConfig getService() {
        return appConfigProvider.get();
    }

    @Override
    public final Set<Boolean> getFlags() {
        return Collections.emptySet();
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        // Passes this component along so child components can reach its providers.
        return new RetainedComponentBuilder(self);
    }

    // Creates the instance for the binding selected by id.
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            // Id 0 builds a ContextHelper, 1 a ContextService and 2 an AppConfig; any other id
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
                Context context = component.contextModule.context;
                // A null context in the module fails here, on the first get(), and not when the
                // component is built.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) new ContextService(context);
            }
            Context context = component.contextModule.context;
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) new ContextHelper(context);
        }
    }
}
