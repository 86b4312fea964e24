/*
 * Acts as the Hilt fragment component builder for the home screen. HomeScreenComponent creates it,
 * and build wraps the held screen component in a new HomeFragmentInjector.
 */
package app.core;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class HomeFragmentDependencies implements FragmentComponentBuilder {
  public final HomeScreenComponent component;

  public HomeFragmentDependencies(AppComponent appComponent,
      HomeViewModelComponent viewModelComponent, HomeScreenComponent component) {
    this.component = component;
  }

  @Override
  public HomeFragmentDependencies fragment(Fragment fragment) {
    // The fragment is not stored; returning this lets the builder calls chain.
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new HomeFragmentInjector(component);
  }
}
