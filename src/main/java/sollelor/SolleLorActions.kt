/*
 * User inputs the presenter handles: toggling the acknowledgement checkbox and pressing proceed.
 */
package sollelor

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface SolleLorActions : PresenterStartable<SolleLorView> {
    fun onAcknowledgeCheckboxChecked(isChecked : Boolean)

    fun onProceedClicked()
}
