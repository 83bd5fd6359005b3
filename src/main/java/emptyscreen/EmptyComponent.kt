/*
 * Declares a renderer that draws an EmptyModel, with no extra methods.
 */
package emptyscreen

import app.mvi.Renderer

interface EmptyComponent : Renderer<EmptyModel>
