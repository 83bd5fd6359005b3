/*
 * Presenter contract for document upload, started with a DocUploadView and handling the cancel,
 * capture and submit actions.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface DocUploadContract : PresenterStartable<DocUploadView>, DocActions
