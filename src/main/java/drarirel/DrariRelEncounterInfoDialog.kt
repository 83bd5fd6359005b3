/*
 * Shows a bottom-sheet popup whose body comes from the bold text binding, and closes it when the
 * text is tapped.
 */
package drarirel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LinearBoldTextBinding
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup

internal class DrariRelEncounterInfoDialog : BaseBottomSheetPopup() {

    override fun getLayoutId(): Int = R.layout.dialog_text_item
    override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag = BaseBottomSheetPopup.BottomSheetTag.DrariRelEncounterInfo
    /**
     * Set in onCreateView, and onViewCreated relies on it being inflated already.
     */
    private lateinit var binding: LinearBoldTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment adds the returned root itself, and the view
        // returned by the super call is not used.
        binding = LinearBoldTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.setOnClickListener {
            dismissOnClick(it)
        }
    }

    /**
     * The clicked view is ignored, so any tap on the text dismisses the sheet.
     */
    private fun dismissOnClick(view: View) = dismiss()
}
