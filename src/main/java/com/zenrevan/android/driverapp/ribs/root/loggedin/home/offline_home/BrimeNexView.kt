/*
 * Shows the offline home screen's header state and reports which named cards inside the scroll
 * view come into view. render sets the notification badge and the drawer opener from a
 * BrimeNexState, and the three click flows come straight from the bound views. While the view is
 * attached, a hierarchy listener on the scroll view's first child checks each added child that has
 * an id. The first time a resource name overlaps the viewport, it is pushed into
 * cardVisibilityState, which cardVisibility exposes without its initial null. seenResourceNames is
 * never cleared, so each name is reported at most once per view instance, even across detach and
 * reattach.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.binding.BrimeNexViewBinding as RibBrimeNexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import logger.android.LoggerProvider
import peldevel.BrimeNexState
import peldevel.BrimeNexUi
import viewext.clicks
import viewext.enableStatusBarEdge
import app.ui.view.setVisibility

class BrimeNexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<RibBrimeNexBinding>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    inflater = RibBrimeNexBinding::bind
),
    BrimeNexUi {

    /**
     * Starts as null, before any card is reported; only reported names are passed on.
     */
    private val cardVisibilityState: MutableStateFlow<String?> = MutableStateFlow(null)

    // Resource names of cards already reported as visible.
    private val seenResourceNames = mutableListOf<String>()

    /**
     * Held only while attached: it is set in onAttachedToWindow and cleared in
     * onDetachedFromWindow.
     */
    private var hierarchyListener: ViewGroup.OnHierarchyChangeListener? = null

    /**
     * A StateFlow keeps only its latest value, so a collector that falls behind sees the newest
     * name rather than every name.
     */
    override fun cardVisibility(): Flow<String> = cardVisibilityState.filterNotNull()

    // True when the view overlaps the scroll view's current viewport.
    private fun isVisibleInScroll(view: View): Boolean {
        // Both edges of the viewport are compared. For example, a card at y=1200 with height 300
        // counts as visible while scrollY is 1500 or less and the viewport's bottom reaches 1200.
        return view.y + view.height >= binding.scrollView.scrollY &&
            view.y <= binding.scrollView.scrollY + binding.scrollView.height
    }

    /**
     * Only onChildViewAdded calls this, so a card that is off screen when it is added is not
     * checked again later by this path.
     */
    private fun emitIfVisible(child: View) {
        val resourceName = child.resources.getResourceEntryName(child.id)
        if (isVisibleInScroll(child) && resourceName !in seenResourceNames) {
            // tryEmit on a MutableStateFlow always succeeds, so its result needs no check.
            cardVisibilityState.tryEmit(resourceName)
            seenResourceNames.add(resourceName)
        }
    }

    override fun contactCustomerSupportClicks(): Flow<Unit> =
        binding.contentBinding.contactCustomerSupport.clicks()

    override fun drawerOpenerClicks(): Flow<Unit> =
        binding.contentBinding.drawerOpener.clicks()

    override fun notificationClicks(): Flow<Unit> =
        binding.contentBinding.notification.clicks()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scroll view's first child must be a ViewGroup, or the cast throws. Only children
        // added to it while attached are checked, not those already present.
        val scrollContent = binding.scrollView.getChildAt(0) as android.view.ViewGroup
        hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: android.view.View, child: android.view.View) {
                // getResourceEntryName needs a real id, so views without one are skipped.
                if (child.id != android.view.View.NO_ID) {
                    emitIfVisible(child)
                }
            }

            override fun onChildViewRemoved(parent: android.view.View, child: android.view.View) {}
        }
        scrollContent.setOnHierarchyChangeListener(hierarchyListener)
        binding.contentBinding.root.enableStatusBarEdge()
    }

    override fun onDetachedFromWindow() {
        val scrollContent = binding.scrollView.getChildAt(0) as android.view.ViewGroup
        // Unhooks the listener installed on attach so that later additions are no longer checked.
        scrollContent.setOnHierarchyChangeListener(null)
        hierarchyListener = null
        super.onDetachedFromWindow()
    }

    /**
     * When hidden, the opener uses View.GONE, so it also gives up its layout space.
     */
    private fun setDrawerOpenerVisible(isVisible: Boolean) {
        binding.contentBinding.drawerOpener.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> hiddenVisibility
        }
    }

    /**
     * At zero the badge is hidden with View.INVISIBLE, so it keeps its space. The text is still
     * set. Counts above 9 are capped: 12 shows "9+", while 9 shows "9".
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
     * Each call reapplies the whole state: the badge first, then the drawer opener.
     */
    override fun render(vm: BrimeNexState) {
        setNotificationCount(vm.notificationCount)
        setDrawerOpenerVisible(vm.isDrawerOpenerVisible)
    }

    companion object : LoggerProvider {
        private const val MaxNotificationCount = 9
        private const val hiddenVisibility = View.GONE
    }
}
