/*
 * Declares a renderer contract specialised to MappedResult, adding no members of its own.
 */
package app.result4

import app.mvi.Renderer

interface ResultSpec : Renderer<MappedResult>
