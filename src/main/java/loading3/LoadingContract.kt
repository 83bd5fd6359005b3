/*
 * The loading screen's renderer contract, which is driven by LoadingVM values.
 */
package loading3

import app.mvi.Renderer

interface LoadingContract : Renderer<LoadingVM>
