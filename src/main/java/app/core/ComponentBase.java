package app.core;

import app.util.function.ViewModelOwner;

import flags.FlagEntryPoint;

/**
 * Groups these interfaces into one abstract type. It adds no members of its own.
 */
public abstract class ComponentBase implements FlagEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, ViewModelOwner
		, ModuleProvider
		, AppInitializer {
}
