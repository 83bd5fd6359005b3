package app.contactselection

import com.zenrevan.android.driverapp.ribs.base.RibDependency

/**
 * The picker's component hands every parent binding on to the popup it attaches: each
 * RibDependency member is answered by the picker's own parent.
 */
abstract class ContactSelectionParentDelegate(
    parentComponent: ContactSelectionBuilder.ContactSelectionDependency,
) : RibDependency by parentComponent
