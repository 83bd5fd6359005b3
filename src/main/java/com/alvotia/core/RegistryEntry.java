package com.alvotia.core;

/** What InstanceRegistry hands out: the factories that are registered for a class. */
public interface RegistryEntry {
}
