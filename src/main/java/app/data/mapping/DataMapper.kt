/*
 * Declares a renderer contract whose rendered value is a MappedResult.
 */
package app.data.mapping

import app.mvi.Renderer

interface DataMapper : Renderer<MappedResult>
