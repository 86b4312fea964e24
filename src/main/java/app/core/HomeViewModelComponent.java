package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the home components and keeps one memoized view-model registry.
 */
public final class HomeViewModelComponent extends BaseHiltFragmentComponent {
  public final AppComponent component;

  /**
   * Self-reference handed to every HomeComponents it creates.
   */
  public final HomeViewModelComponent self = this;

  public HomeViewModelComponent(AppComponent component) {
    this.component = component;
    // Memoizing the factory means getViewModelRegistry gives back the first ViewModelImpl it made.
    viewModelProvider =
          DoubleCheck.provider(new ViewModelFactory<ActivityRetainedLifecycle>());
  }

  public Provider<ActivityRetainedLifecycle> viewModelProvider;

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return viewModelProvider.get();
  }

  @Override
  public HomeComponents activityComponentBuilder() {
    return new HomeComponents(component, self);
  }

  /**
   * Always builds a new ViewModelImpl; the unchecked cast throws at the caller if T is not a
   * matching type.
   */
  public static final class ViewModelFactory<T> implements dagger.internal.Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
