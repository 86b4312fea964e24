/*
 * Acts as the Hilt activity-retained component builder. Its build starts the home component chain
 * by creating a HomeViewModelComponent from the app component.
 */
package app.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class HomeModuleHolder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public HomeModuleHolder(AppComponent component) {
        this.appComponent = component;
    }

    @Override
    public HomeModuleHolder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // The SavedStateHandleHolder is not stored; this is returned only so calls chain.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new HomeViewModelComponent(appComponent);
    }
}
