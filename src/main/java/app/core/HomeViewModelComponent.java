package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the home components and keeps one memoized activity-retained lifecycle.
 */
public final class HomeViewModelComponent extends BaseHiltFragmentComponent {
  public final AppComponent component;

  /**
   * Self-reference handed to every HomeComponents it creates.
   */
  public final HomeViewModelComponent self = this;

  public HomeViewModelComponent(AppComponent component) {
    this.component = component;
    // Memoizing the factory means getActivityRetainedLifecycle gives back the first
    // RetainedLifecycleImpl it made.
    retainedLifecycleProvider =
          DoubleCheck.provider(new RetainedLifecycleFactory<ActivityRetainedLifecycle>());
  }

  public Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedLifecycleProvider.get();
  }

  @Override
  public HomeComponents activityComponentBuilder() {
    return new HomeComponents(component, self);
  }

  /**
   * Always builds a new RetainedLifecycleImpl; the unchecked cast throws at the caller if T is not
   * a matching type.
   */
  public static final class RetainedLifecycleFactory<T> implements dagger.internal.Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
