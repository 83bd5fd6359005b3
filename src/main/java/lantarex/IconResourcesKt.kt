package lantarex

import com.zenrevan.android.driverapp.R
import merchandise.audit.success.AuditSuccessIcon

/**
 * The when has no else branch, so adding an AuditSuccessIcon value fails to compile until it is
 * mapped here.
 */
fun AuditSuccessIcon.resolve(): Int = when (this) {
    AuditSuccessIcon.SuccessIcon -> R.drawable.ill_tick_circle_lg
}
