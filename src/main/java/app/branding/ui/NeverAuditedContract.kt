/*
 * Presenter contract for the never-audited screen, started with a NeverAuditedView and handling
 * the start-audit action.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface NeverAuditedContract : PresenterStartable<NeverAuditedView>, AuditActions
