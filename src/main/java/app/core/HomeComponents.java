/*
 * Acts as the Hilt activity component builder for the home screen. It holds the app and retained
 * components and turns them into a HomeScreenComponent when built.
 */
package app.core;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class HomeComponents implements ActivityComponentBuilder {
  public final AppComponent component;

  public final HomeViewModelComponent viewModelComponent;

  public HomeComponents(AppComponent component, HomeViewModelComponent viewModelComponent) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public HomeComponents activity(Activity activity) {
    // The activity is not kept; returning this only lets builder calls chain.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Each build call makes a new HomeScreenComponent that shares the same two parent components.
    return new HomeScreenComponent(component, viewModelComponent);
  }
}
