package app.yearselection2

import app.yearselection.YearSelectionView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor

/**
 * Adapts the shared YearSelectionInteractor to the RIB lifecycle. Back press returns false when no
 * child router is attached.
 */
class YearSelectionRibInteractor(
  interactorMP: YearSelectionInteractor,
) : BaseInteractor<YearSelectionInteractor, YearSelectionView, YearSelectionRouter>(interactorMP) {

  // Back press goes to the attached child router, if there is one.
  override fun handleBackPress(): Boolean = router.attachedRouter?.handleBackPress() ?: false
}
