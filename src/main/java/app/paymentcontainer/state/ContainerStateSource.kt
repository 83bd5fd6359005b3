/*
 * Renderer specialised to the memberless ContainerIdleState object.
 */
package app.paymentcontainer.state

import app.mvi.Renderer

interface ContainerStateSource : Renderer<ContainerIdleState>
