package com.garvatro.components.interfaces.model

/**
 * The configuration of one standalone component.
 */
interface ComponentConfig
