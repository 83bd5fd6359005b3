package com.garvatro.components.interfaces.component

/**
 * Runs a payment method's own flow (such as a wallet's) for the components.
 */
interface FlowCoordinator
