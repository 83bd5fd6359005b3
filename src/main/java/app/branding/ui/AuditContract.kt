/*
 * Combines presenter start-up with an AuditView and the start-audit user action.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface AuditContract: PresenterStartable<AuditView>, AuditActions
