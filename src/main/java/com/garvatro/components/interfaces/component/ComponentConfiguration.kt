package com.garvatro.components.interfaces.component

/**
 * What a standalone component is created with.
 */
interface ComponentConfiguration
