package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import app.navigation.NavEventResolver;
import inject.InstanceProvider;
import jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel;

/**
 * Provides the view-model map for the home screen; the constructor arguments are not kept.
 */
public final class HomeViewModelModule extends BaseViewModelComponent {
    public HomeViewModelModule(AppComponent appComponent, HomeViewModelComponent homeViewModelComponent) {
    }

    public HomeScreenViewModelProvider homeViewModelProvider = new HomeScreenViewModelProvider<>();

    @Override
    public final Map<String, InstanceProvider<ViewModel>> getViewModelMap() {
        // The key must be the view model's fully qualified class name, which is the map's only
        // entry.
        return Collections.<String, InstanceProvider<ViewModel>>singletonMap("jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel", (InstanceProvider) homeViewModelProvider);
    }

    public static final class HomeScreenViewModelProvider<T> implements InstanceProvider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each get() builds a new view model with a new NavEventResolver; nothing is cached.
            return (T) new HomeScreenViewModel(new NavEventResolver());
        }
    }
}
