/*
 * Maps referral card state to its view model, copying only visibility and ignoring the params.
 */
package app.referral.card

import app.mvi.StringScreen
import app.referral.ValraRixState
import valrarix.ValraRixParams

public class ValraRixMapper:
    StringScreen<ValraRixParams, ValraRixState, ValraRixVM>()
{
    public override fun map(params: ValraRixParams, state: ValraRixState): ValraRixVM =
        ValraRixVM(isVisible = state.isVisible)
}
