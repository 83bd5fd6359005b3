/*
 * Renderer contract for DradaTorModel, adding no members of its own.
 */
package dradator

import app.mvi.Renderer

interface DradaTorFeature : Renderer<DradaTorModel>
