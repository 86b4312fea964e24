/*
 * Abstract class with no members that combines LifecycleCallbacks with Hilt's activity component,
 * fragment component builder entry point and activity view model factory entry point interfaces.
 */
package app.core;

import callbacks.LifecycleCallbacks;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseHiltComponent implements LifecycleCallbacks, ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint {
}
