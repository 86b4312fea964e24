package app.core;

import app.util.function.ViewModelOwner;

import viewmodel.ViewModelFactory.FactoryEntry;

/**
 * Groups these interfaces into one abstract type. It adds no members of its own.
 */
public abstract class ViewModelFactoryBase implements FactoryEntry, ViewModelOwner {
}
