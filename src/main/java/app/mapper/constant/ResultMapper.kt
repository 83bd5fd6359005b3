/*
 * Specialises Renderer to NoResult for screens that render no data.
 */
package app.mapper.constant

import app.mvi.Renderer

interface ResultMapper : Renderer<NoResult>
