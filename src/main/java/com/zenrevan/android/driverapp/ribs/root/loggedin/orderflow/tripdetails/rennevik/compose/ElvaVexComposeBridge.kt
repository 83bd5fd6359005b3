/*
 * Splits the inherited UI event stream into one flow per user action, filtering by event subtype,
 * so the presenter interface is met without extra state.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import elvavex.RenneVikPresenter
import elvavex.RenneVikVm
import p2ccallingreasonsui.UiEvent

class ElvaVexComposeBridge :
  KMPUpstreamBridge<RenneVikVm, UiEvent>(),
  RenneVikPresenter {

  /**
   * Emits the reasonId of each checkbox click and drops all other event types.
   */
  override fun onCheckBoxClick(): Flow<String> =
    events.filterIsInstance<UiEvent.CheckBoxClick>().map { it.reasonId }

  /**
   * The empty map turns each matching event into Unit, signalling only that the click happened.
   */
  override fun onBackBtnClick(): Flow<Unit> =
    events.filterIsInstance<UiEvent.BackClick>().map { }

  override fun onPrimaryBtnClick(): Flow<Unit> =
    events.filterIsInstance<UiEvent.PrimaryClick>().map { }

  override fun onSecondaryBtnClick(): Flow<Unit> =
    events.filterIsInstance<UiEvent.SecondaryClick>().map { }
}
