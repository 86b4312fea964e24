/*
 * Base Application that owns the Hilt component manager. The manager calls the supplier to create
 * an AppComponent around this application. onCreate() casts that component to AppInitializer and
 * initializes the app with it before calling super.onCreate().
 */
package app.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import jp.taltanor.android.baito.foreign.MainApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier captures this application as the Context source for ApplicationContextModule
     * and runs when the manager first needs the component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                }
            });

    public boolean injected = false;

    public BaseApplication() {
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // Injects the application once, before the framework's onCreate runs.
    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before initialize() runs.
            injected = true;
            ((AppInitializer) generatedComponent()).initialize((MainApplication) this);
        }
        super.onCreate();
    }
}
