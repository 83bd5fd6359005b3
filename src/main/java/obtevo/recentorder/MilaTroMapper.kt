/*
 * Builds MilaTroModel from the injected localized strings and the intent carried in MilaTroParams.
 */
package obtevo.recentorder

import app.milatro.MilaTroParams
import app.initial.state.InitialState
import app.mvi.StateMapper
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.view.MilaTroStrings

class MilaTroMapper(
  private val strings: MilaTroStrings
) : StateMapper<MilaTroParams, InitialState, MilaTroModel> {

  /**
   * The three text fields come only from strings; only intent is taken from params, and the state
   * argument is not read.
   */
  override fun map(params: MilaTroParams, state: InitialState): MilaTroModel {
    return MilaTroModel(
      aboutRecentOrderText = strings.aboutRecentOrder,
      yesActionLabel = strings.actionYes,
      noActionLabel = strings.actionNo,
      intent = params.intent
    )
  }
}
