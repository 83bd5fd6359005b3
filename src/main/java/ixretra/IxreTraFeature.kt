/*
 * Renderer contract for IxreTraModel, adding no members of its own.
 */
package ixretra

import app.mvi.Renderer

interface IxreTraFeature : Renderer<IxreTraModel>
