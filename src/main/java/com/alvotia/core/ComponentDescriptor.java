package com.alvotia.core;

import java.util.List;

/**
 * Defines module metadata.
 */
public interface ComponentDescriptor {

    /**
     * @return The module's name.
     */
    String getName();

    /**
     * Gets the initializer of the current module.
     *
     * @return The module's SdkInitializer2 instance.
     */
    SdkInitializer2 getInitializer();

    /**
     * Gets the names of the modules that the current one requires.
     *
     * @return A list of required module's names.
     * @see #getName()
     */
    List<String> getRequiredComponents();

    /**
     * Gets the database names of the current module.
     *
     * @return A list of database names.
     */
    List<String> getDatabaseNames();

    /**
     * @return The module's description.
     */
    String getDescription();
}
