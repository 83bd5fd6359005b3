package com.zenrevan.android.driverapp.mvp.contact_picker.view

/**
 * The activity's state: the visibility (a View constant) of the bottom sheet of picked contacts.
 */
data class ContactActivityViewModel(val visibilityFlag: Int)
