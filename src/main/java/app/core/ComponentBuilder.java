/*
 * Builder that Hilt uses to create the ViewModel-level component. It keeps the app and home
 * components from its constructor and turns them into a new HomeViewModelModule on each build().
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final AppComponent _appComponent;

    public final HomeViewModelComponent _homeViewModelComponent;

    public ComponentBuilder(AppComponent _appComponent,
                            HomeViewModelComponent _homeViewModelComponent) {
        this._appComponent = _appComponent;
        this._homeViewModelComponent = _homeViewModelComponent;
    }

    /**
     * Accepts the handle only to satisfy the interface and returns this for chaining; build() does
     * not depend on it.
     */
    @Override
    public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new HomeViewModelModule(_appComponent, _homeViewModelComponent);
    }
}
