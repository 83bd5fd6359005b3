/*
 * Renderer whose rendered type is fixed to ReviewState, adding no members.
 */
package priritia

import app.mvi.Renderer

interface PririTiaContract : Renderer<ReviewState>
