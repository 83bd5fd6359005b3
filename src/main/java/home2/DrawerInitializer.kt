/*
 * Sets up the main activity's navigation drawer and keeps it in step with the home screens. init
 * attaches the analytics drawer listener and the adapter, forwards root item clicks to the click
 * listener, then loads the items. resetDrawerItems maps the items on the default dispatcher and
 * hands them to the adapter on the main dispatcher. Screens report swipeability per tag, and the
 * drawer is unlocked and can be opened only while every reported tag is true.
 */
package home2

import analytics5.AnalyticsTracker
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatchers.DispatcherProvider
import com.zenrevan.android.driverapp.ui.base.BaseDrawerLayout
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import dagger.Lazy
import drawer.DrawerItemClickListener
import drawer.DrawerItemVM
import drawer.DrawerItemVMMapper
import drawer.GetDrawerItems
import drawer.ItemAdapter as NavigationHelper
import home.HomeDrawerHost
import home.HomeScreen
import viewext.applyNavigationBarsPadding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import logger.android.LoggerProvider

class DrawerInitializer
constructor(
  private val mainActivity: MainActivity,
  private val drawerList: RecyclerView,
  private val drawerLayout: BaseDrawerLayout<*>,
  private val getDrawerItems: Lazy<GetDrawerItems>,
  private val analyticsManager: Lazy<AnalyticsTracker>,
  private val drawerItemVMMapper: DrawerItemVMMapper,
  private val drawerItemClickListener: Lazy<DrawerItemClickListener>,
) : HomeDrawerHost {

  // Swipeable state per screen tag; swipe is enabled only while every tag is true
  private val swipeableTags = ConcurrentHashMap<HomeScreen, Boolean>()
  // Created on first use, so the adapter is only built once init or resetDrawerItems first touches
  // it.
  private val navigationHelper by lazy { NavigationHelper(mainActivity) }

  companion object : LoggerProvider

  override suspend fun init() {
    withContext(DispatcherProvider.mainDispatcher) {
      drawerLayout.addDrawerListener(drawerListener)
      drawerLayout.applyNavigationBarsPadding()
      drawerList.layoutManager = LinearLayoutManager(mainActivity)
      drawerList.adapter = navigationHelper
      mainActivity.launch {
        // collectLatest cancels an unfinished handleClick when a newer click arrives. The
        // collector runs in mainActivity's scope, so init returns without waiting for it.
        navigationHelper.rootItemClickStream.collectLatest {
          drawerItemClickListener.get().handleClick(mainActivity, it, drawerLayout)
        }
      }
      // Runs after the adapter is attached, so the first item list goes to the adapter the
      // RecyclerView already shows.
      resetDrawerItems()
    }
  }

  override fun openDrawer() {
    // If any screen has reported false, the request is only logged.
    if (areAllSwipeable()) {
      mainActivity.launch {
        drawerLayout.openDrawer(GravityCompat.START)
      }
    } else {
      logger.info(message = { "Drawer cannot be opened" }, tag = "DrawerInitializer")
    }
  }

  override suspend fun resetDrawerItems() {
    withContext(DispatcherProvider.defaultDispatcher) {
      val items = getDrawerItems.get().invoke()
        .map { drawerItemVMMapper.map(it) }
        .toMutableList().apply {
          // An empty entry is put at index 0 ahead of the mapped items, so two mapped items give
          // the adapter three entries.
          add(0, DrawerItemVM(0, "", null, null))
        }
      withContext(DispatcherProvider.mainDispatcher) {
        navigationHelper.updateItems(items)
      }
    }
  }

  override fun setSwipeableTag(
    tag: HomeScreen,
    swipeable: Boolean,
  ) {
    // A repeated call for the same tag overwrites its earlier value rather than adding a second
    // vote.
    swipeableTags[tag] = swipeable
    if (areAllSwipeable()) {
      enableSwipe()
    } else {
      disableSwipe()
    }
  }

  private val drawerListener = object : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
      // nothing
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

    override fun onDrawerClosed(drawerView: View) {
      analyticsManager.get().recordOverlayClosedEvent("drawer")
    }

    override fun onDrawerOpened(drawerView: View) {
      analyticsManager.get().recordOverlayOpenedEvent("drawer")
    }
  }

  private fun disableSwipe() {
    logger.info(message = { "Disabling swipe" }, tag = "DrawerInitializer")
    mainActivity.launch {
      // LOCKED_CLOSED keeps the drawer shut and ignores swipes. enableSwipe's LOCK_MODE_UNDEFINED
      // clears that lock again.
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
  }

  private fun enableSwipe() {
    logger.info(message = { "Enabling swipe" }, tag = "DrawerInitializer")
    mainActivity.launch {
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
    }
  }

  // With no tags registered, fold returns its initial true, so swiping is allowed until a screen
  // reports false. For example, {A=true, B=false} folds to true && true && false, which is false.
  private fun areAllSwipeable(): Boolean = swipeableTags.values.fold(true) { acc, isSwipeable ->
    acc && isSwipeable
  }
}
