/*
 * A Renderer typed to ZenriTiaState, adding no members of its own.
 */
package zenritia

import app.mvi.Renderer

public interface ZenriTiaComponent : Renderer<ZenriTiaState>
