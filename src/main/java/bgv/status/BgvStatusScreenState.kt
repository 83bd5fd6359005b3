/*
 * Screen contract that renders a BgvStatusVM produced by BgvStatusVMMapper.
 */
package bgv.status

import app.mvi.Renderer

interface BgvStatusScreenState : Renderer<BgvStatusVM>
