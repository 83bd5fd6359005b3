/*
 * Maps an AuditFailureIcon to a drawable id, and FailureIcon gives ic_failure.
 */
package app.elridor

import app.auditfailure.AuditFailureIcon
import com.zenrevan.android.driverapp.R

fun AuditFailureIcon.resolve(): Int = when (this) {
    AuditFailureIcon.FailureIcon -> R.drawable.ic_failure
}
