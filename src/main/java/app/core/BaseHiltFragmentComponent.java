package app.core;

import component.ComponentManagerOwner;
import viewmodel.ViewModelOwner;

/**
 * Combines component ownership and view model access behind one fragment base type.
 */
public abstract class BaseHiltFragmentComponent implements ComponentManagerOwner,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ViewModelOwner {
}
