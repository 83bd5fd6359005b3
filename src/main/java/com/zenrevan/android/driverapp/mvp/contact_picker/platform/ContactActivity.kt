/*
 * Shows a draggable bottom sheet whose main content is a ContactSelectionView set up for one
 * ReferralType. In onCreate, a Dagger component is built from the application's component, then it
 * injects the presenter and the selection view. After that, the presenter is attached, the
 * ContactFragment is placed and drag-state changes start flowing to the view. The presenter calls
 * render with a view model, which shows or hides the sheet container.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactActivityViewModel
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactViewModule
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import referral3.ReferralType
import app.bratevik.BrateVikFactory
import com.zenrevan.android.driverapp.ui.base.BaseDraggableActivity
import com.zenrevan.android.driverapp.ui.base.DragBehaviour
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import javax.inject.Inject

class ContactActivity : BaseDraggableActivity(), ContactsContract.ContactActivityView {

    companion object {

        /**
         * Creates an intent to open this activity
         *
         * @param context The [Context] where from we are opening this activity
         * @param referralType referral type
         *
         * @return activity specific Intent
         */
        fun createIntent(context: Context, referralType: ReferralType): Intent =
                Intent(context, ContactActivity::class.java).apply {
                    // The extra is required: onCreate force-unwraps the extras and casts this
                    // value to a non-null ReferralType, so an intent without it makes onCreate
                    // throw.
                    putExtra(KEY_REFERRAL_TYPE, referralType)
                }

        private const val KEY_REFERRAL_TYPE = "referral_type"
    }

    @Inject
    lateinit var presenter: ContactsContract.ContactActivityPresenter

    private lateinit var contactComponent: ContactComponent

    /**
     * Lazy so the view is built only once a context exists; getDragBehaviour and onCreate then
     * share this one instance.
     */
    private val contactSelectionView by lazy {
        ContactSelectionView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun getDragBehaviour(): DragBehaviour =
        DragBehaviour(mainContent = contactSelectionView,
                initialStatePeekHeight = resources.getDimension(R.dimen.referral_bottom_drag_peek_height).toInt(),
                hideable = false)

    /**
     * Set only in inject(), so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun getContactComponent(): ContactComponent = contactComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is used, so the view and presenter already have their dependencies
        // when the referral type is set.
        inject()
        contactSelectionView.setReferralType(intent.extras!![KEY_REFERRAL_TYPE] as ReferralType)
        replaceFragment(ContactFragment.newInstance())
        observerDragStateChange()
    }

    override fun render(viewModel: ContactActivityViewModel) {
        dragLayoutContainer.visibility = viewModel.visibilityFlag
        // The overlay is hidden and the sheet state reset only when the container becomes GONE;
        // other visibility values leave both untouched.
        if (dragLayoutContainer.visibility == View.GONE) {
            overlayView.visibility = View.GONE
            setBottomSheetState(4)
        }
    }

    private fun inject() {
        val appComponent = (application as MainApplication).appComponent
        contactComponent = DaggerContactComponent
                .builder()
                .appComponent(appComponent)
                .contactModule(ContactModule(this, BrateVikFactory.build(appComponent.brateVikBuilder(), this)))
                .contactViewModule(ContactViewModule())
                .build()

        contactComponent.inject(this)
        contactComponent.inject(contactSelectionView)
        // Attached last, after the presenter field has been injected.
        presenter.attachView(this)
    }

    private fun observerDragStateChange() {
        // The subscription is added to disposables as soon as it starts, so it is kept with the
        // activity's other subscriptions.
        dragStates
            .doOnSubscribe { disposables.add(it) }
            .subscribe { dragState ->
                contactSelectionView.onDragStateChanged(dragState)
            }
    }
}
