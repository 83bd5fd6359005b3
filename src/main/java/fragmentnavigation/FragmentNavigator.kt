package fragmentnavigation

import android.os.Bundle
import com.zenrevan.android.driverapp.ui.BaseFragment

/**
 * Moves the main activity from the fragment on screen to the screen of the given tag. The main
 * activity is the one implementation.
 */
interface FragmentNavigator {
    fun showNextFragment(tag: BaseFragment.FragmentTag, arguments: Bundle?)
}
