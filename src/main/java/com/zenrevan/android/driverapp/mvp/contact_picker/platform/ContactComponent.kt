package com.zenrevan.android.driverapp.mvp.contact_picker.platform

/**
 * The contact picker's graph: one presenter for the activity, its contact list, its bottom sheet
 * of picked contacts and the invitation status dialog.
 */
interface ContactComponent {
    fun inject(activity: ContactActivity)
    fun inject(view: ContactSelectionView)
    fun inject(fragment: ContactFragment)
    fun inject(dialog: ReferralInvitationStatusDialog)
}
