package app.empty.feature

import app.mvi.StringScreen
import app.state.empty5.EmptyState
import renlatec.RenlaTecParams

/**
 * Mapper for empty state to empty view model.
 *
 */
class EmptyViewModelMapper : StringScreen<RenlaTecParams, EmptyState, EmptyViewModel>() {
  /**
   * Reads neither params nor state; every call returns a new EmptyViewModel.
   */
  override fun map(
    params: RenlaTecParams,
    state: EmptyState
  ): EmptyViewModel {
    return EmptyViewModel()
  }
}
