/*
 * Declares abstract Hilt component types that bring several entry-point interfaces together under
 * one type.
 */
package app.core;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One abstract singleton component type that also takes the app's ModuleProvider and
 * AppInitializer roles, so a single component object serves each interface.
 */
public abstract class ComponentBase implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
		, ModuleProvider
		, AppInitializer {
}
