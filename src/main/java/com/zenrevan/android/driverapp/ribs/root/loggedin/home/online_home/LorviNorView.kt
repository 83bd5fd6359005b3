/*
 * Drives the online home screen. render applies a LorviNorVM to the notification badge, a loading
 * dialog and the drawer opener, and the click flows come straight from the bound views. As in the
 * offline home view, a hierarchy listener installed on attach checks each added child of the
 * scroll view's first child that has an id. It publishes that child's resource name the first time
 * it overlaps the viewport. cardVisibility exposes the raw state flow, so collectors first receive
 * null. The dialog is created once on demand, reused for every later show, and dismissed on
 * detach.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.binding.LorviNorBinding as RibLorviNorBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.tripsession.LoadingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logger.android.LoggerProvider
import app.home.online.LorviNorVM
import app.home.online.LorviNorUi
import viewext.clicks
import viewext.enableStatusBarEdge
import app.ui.view.setVisibility

class LorviNorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<RibLorviNorBinding>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    inflater = RibLorviNorBinding::bind
), LorviNorUi {

    // Resource names of cards already reported as visible.
    private val seenResourceNames = mutableListOf<String>()

    private var hierarchyListener: ViewGroup.OnHierarchyChangeListener? = null
    /**
     * Null until the first render that asks for the dialog. After that, the same instance is kept
     * and reused even after it is dismissed.
     */
    private var zombiePopup: LoadingDialog? = null

    private val cardVisibilityState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * This flow is not filtered, so it emits the initial null before any card has been seen.
     */
    override fun cardVisibility(): Flow<String?> = cardVisibilityState

    // True when the view overlaps the scroll view's current viewport.
    private fun isVisibleInScroll(view: View): Boolean {
        // Both edges of the viewport are compared. For example, a card at y=1200 with height 300
        // counts as visible while scrollY is 1500 or less and the viewport's bottom reaches 1200.
        return view.y + view.height >= binding.scrollView.scrollY &&
            view.y <= binding.scrollView.scrollY + binding.scrollView.height
    }

    /**
     * Each name is sent at most once per instance. The name is recorded only after it passes the
     * viewport test, and the list is never cleared.
     */
    private fun emitIfVisible(child: View) {
        val resourceName = child.resources.getResourceEntryName(child.id)
        if (isVisibleInScroll(child) && resourceName !in seenResourceNames) {
            // tryEmit on a MutableStateFlow always succeeds. As a StateFlow, it keeps only the
            // latest name for a slow collector.
            cardVisibilityState.tryEmit(resourceName)
            seenResourceNames.add(resourceName)
        }
    }

    override fun contactCustomerCareClicks(): Flow<Unit> =
        binding.contentBinding.contactCustomerSupport.clicks()

    override fun drawerOpenerClicks(): Flow<Unit> =
        binding.contentBinding.drawerOpener.clicks()

    override fun notificationClicks(): Flow<Unit> =
        binding.contentBinding.notification.clicks()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first child must be a ViewGroup, or the cast throws. Children already present at
        // attach time are not checked, only those added afterwards.
        val scrollContent = binding.scrollView.getChildAt(0) as ViewGroup
        hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // getResourceEntryName needs a real id, so views without one are skipped.
                if (child.id != View.NO_ID) {
                    emitIfVisible(child)
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        }
        scrollContent.setOnHierarchyChangeListener(hierarchyListener)
        binding.contentBinding.root.enableStatusBarEdge()
    }

    override fun onDetachedFromWindow() {
        val scrollContent = binding.scrollView.getChildAt(0) as ViewGroup
        scrollContent.setOnHierarchyChangeListener(null)
        hierarchyListener = null
        // Dismisses an open dialog so it does not outlive the view. The instance stays set and is
        // shown again by a later render whose flag is true.
        zombiePopup?.dismiss()
        super.onDetachedFromWindow()
    }

    private fun setDrawerOpenerVisibility(isVisible: Boolean) {
        binding.contentBinding.drawerOpener.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> hiddenVisibility
        }
    }

    /**
     * Zero hides the badge with View.INVISIBLE, keeping its space, but still sets its text to "0".
     * Values above 9 read "9+", so 15 shows "9+" and 7 shows "7".
     */
    private fun setNotificationCount(notificationCount: Int) {
        binding.contentBinding.run {
            notificationCountContainer.setVisibility(notificationCount != 0, View.INVISIBLE)
            notificationCountText.text =
                when {
                    notificationCount > MaxNotificationCount -> {
                        "$MaxNotificationCount+"
                    }

                    else -> {
                        notificationCount.toString()
                    }
                }
        }
    }

    /**
     * False only dismisses, and does nothing if no dialog exists yet. True builds the dialog if it
     * is absent, then calls show on every render, even when it is already showing.
     */
    private fun setZombiePopupVisibility(isZombiePopupVisible: Boolean) {
        when (isZombiePopupVisible) {
            false -> {
                zombiePopup?.dismiss()
            }

            true -> {
                if (zombiePopup == null) {
                    zombiePopup = LoadingDialog(context = context)
                }

                zombiePopup?.show()
            }
        }
    }

    /**
     * Each call sets all three parts from the state, in this order: badge, dialog, drawer opener.
     */
    override fun render(vm: LorviNorVM) {
        setNotificationCount(vm.notificationCount)
        setZombiePopupVisibility(vm.isZombiePopupVisible)
        setDrawerOpenerVisibility(vm.isDrawerOpenerVisible)
    }

    companion object : LoggerProvider {
        private const val MaxNotificationCount = 9
        private const val hiddenVisibility = View.GONE
    }
}
