/*
 * Shows an audit-failure bottom sheet. render fills the icon, title, message and button text from
 * an AuditFailureModel. okayClicks and dismissFlow expose the button's clicks and the sheet's
 * dismiss stream to the code driving the view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure

import android.content.Context
import android.util.AttributeSet
import app.auditfailure.AuditFailureModel
import app.auditfailure.AuditFailureView
import com.zenrevan.android.driverapp.databinding.RibTwoWheelerZalriRoFailureBinding
import app.elridor.resolve
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2

class TwoWPribeTecFailureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetViewV2<RibTwoWheelerZalriRoFailureBinding>(
    context,
    attrs,
    defStyle,
    { view -> RibTwoWheelerZalriRoFailureBinding.bind(view) }
),
    AuditFailureView {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passes the content and root layouts to the base sheet once inflation has produced the
        // binding.
        initDefaults(
            binding.contentAuditFailureLayout,
            binding.rootAuditFailureLayout
        )
    }
    override fun okayClicks(): Flow<Unit> {
        return binding.auditOkayBtn.clicks()
    }

    override fun render(vm: AuditFailureModel) {

        // failureIcon is resolved to a drawable resource id before it is set on the image.
        binding.icon.setImageResource(vm.failureIcon.resolve())
        binding.titleText.text = vm.failureTitle
        binding.label.text = vm.failureMsg
        binding.auditOkayBtn.text = vm.okayText
    }

    override fun dismissFlow(): Flow<Unit> = dismissStream
}
