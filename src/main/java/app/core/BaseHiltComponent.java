package app.core;

import callbacks.LifecycleCallbacks;
import result.ActivityResultHandler;
import viewmodel.ViewModelOwner;

/**
 * Gathers lifecycle, view model and result handling behind one base type.
 */
public abstract class BaseHiltComponent implements LifecycleCallbacks,
    dagger.hilt.android.internal.managers.f_2.a_2, ViewModelOwner, ActivityResultHandler {
}
