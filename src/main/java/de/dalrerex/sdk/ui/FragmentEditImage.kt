/*
 * Shows the current scanned page in an editor screen and lets the user rotate it, open the filter
 * screen, delete the current page or all pages, or finish the scan. onViewCreated starts the image
 * load in a coroutine, then sets up the bottom toolbar from pageEditConfig, registers the top menu
 * and applies any colors set in colorConfig. Loading, rotating and deleting show a progress
 * indicator on the main thread and run the ImageManager or image view work on Dispatchers.Default.
 * The coroutines live in mScope, which ends in onDestroy, while mViewBinding lives only from
 * onCreateView to onDestroyView.
 */
package de.dalrerex.sdk.ui

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.Lifecycle

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialSharedAxis

import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.FragmentEditImageBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentEditImage : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and every !! access in this class
     * depends on running inside that window.
     */
    var mViewBinding: FragmentEditImageBinding? = null
    /**
     * MainScope runs on Dispatchers.Main and lasts until onDestroy, so a coroutine started here
     * can outlive the view that started it.
     */
    private val mScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Animation
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        // Runs the same Z axis backwards when this fragment is popped, so leaving mirrors
        // entering.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the title and shows the support action bar; the !! throws if the host activity
        // has none.
        requireActivity().title = ""
        (requireActivity() as AppCompatActivity).supportActionBar!!.show()
        // Uses the fragment's own layoutInflater and the one-argument inflate, so the root is not
        // attached here; the fragment manager adds it to the container.
        mViewBinding = FragmentEditImageBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any load, rotate or delete still running; by this point
        // onDestroyView has already run and the binding is null.
        mScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // destroy must run before the reference is dropped on the next line, because afterwards
        // the image view can no longer be reached from here.
        mViewBinding!!.imageView.destroy()
        mViewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadImage only launches a coroutine and returns at once, so the toolbar, menu and colors
        // are set up while the image is still loading.
        loadImage()
        loadBottomToolbar()
        loadMenu()
        loadColorsOnDemand()
    }

    /**
     * Shows the indicator on the main thread, calls imageView.loadImage on Dispatchers.Default,
     * then hides the indicator back on the main thread once withContext returns.
     */
    private fun loadImage() = mScope.launch {
        try {
            mViewBinding!!.imageView.showProgressIndicator()

            withContext(Dispatchers.Default) {
                if (!mViewBinding!!.imageView.loadImage()) {
                    AlertHandler.showError(
                        requireActivity(),
                        getString(R.string.error_loading_page),
                        "FragmentEditImage loadImage() failed"
                    )
                }
            }
            mViewBinding!!.imageView.hideProgressIndicator()
        } catch (e: Exception) {
            // The log entry is written before the binding check, so an exception is recorded even
            // when the view is already gone.
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentEditImage loadImage() Exception: " + e.message)
            // Without a view the user has left the page; there is nothing to hide or report.
            if (mViewBinding == null) {
                return@launch
            }
            mViewBinding!!.imageView.hideProgressIndicator()
            AlertHandler.showError(
                requireActivity(),
                getString(R.string.error_loading_page),
                "FragmentEditImage loadImage() Exception: " + e.message
            )
        }
    }

    @Synchronized
    private fun rotatePage() = mScope.launch {
        // Rotation is done by ImageManager first, and the view reloads only if that step returns
        // true, so a failed rotation leaves the displayed image as it was.
        try {
            mViewBinding!!.imageView.showProgressIndicator()

            withContext(Dispatchers.Default) {
                val rcRotate: Boolean = ImageManager.rotatePage(1)
                if (rcRotate) {
                    // The two error messages differ, so the log shows whether the rotation itself
                    // or the later reload failed.
                    if (!mViewBinding!!.imageView.loadImage())
                        AlertHandler.showError(
                            requireActivity(),
                            getString(R.string.error_rotating_page),
                            "FragmentEditImage rotatePage() imageView.loadImage() returned false"
                        )
                } else
                    AlertHandler.showError(
                        requireActivity(),
                        getString(R.string.error_rotating_page),
                        "FragmentEditImage rotatePage() ImageManager.rotatePage(1) returned false"
                    )
            }

            mViewBinding!!.imageView.hideProgressIndicator()
        } catch (e: Exception) {
            // An exception skips the hideProgressIndicator call in the try block, so the indicator
            // is hidden here before the error dialog.
            mViewBinding?.imageView?.hideProgressIndicator()
            AlertHandler.showError(
                requireActivity(),
                getString(R.string.error_rotating_page),
                "FragmentEditImage rotatePage() Exception: " + e.message
            )
        }
    }

    /**
     * Replaces this fragment in fragment_container_view and adds it to the back stack, so Back
     * returns here; this view is destroyed on replace and rebuilt on return, which runs
     * onViewCreated again.
     */
    private fun openFilter() {
        val fragmentManager = parentFragmentManager
        fragmentManager.commit {
            setReorderingAllowed(true)
            replace<FragmentFilter>(R.id.fragment_container_view)
            addToBackStack(null)
        }
    }

    private fun loadBottomToolbar() {
        val mTopBarShape = ShapeAppearanceModel.builder()
            .build()
        // The shape model uses builder defaults, the fill comes from the
        // dalrerex_colorBottomBarBackground theme attribute, and the shadow is 4 dp down with an 8
        // dp radius; SHADOW_COMPAT_MODE_ALWAYS draws that shadow on every API level.
        val topBarBackground =
            MaterialShapeDrawable(mTopBarShape).apply {
                fillColor = ColorStateList.valueOf(
                    Extensions.INSTANCE.getColorResCompat(requireContext(),
                        R.attr.dalrerex_colorBottomBarBackground
                    )
                )
                shadowVerticalOffset = Helper.INSTANCE.dpToPx(4)
                shadowRadius = Helper.INSTANCE.dpToPx(8)
                setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            }

        mViewBinding!!.toolbarBottom.background = topBarBackground

        // Each button's visibility comes from the configuration, and its click listener is
        // attached only when the button is shown.
        mViewBinding!!.rotateButton.isVisible =
            ActivityDalrerex.documentScannerConfiguration.pageEditConfig.allowPageRotation
        if (mViewBinding!!.rotateButton.isVisible)
            mViewBinding!!.rotateButton.setOnClickListener { rotatePage() }
        mViewBinding!!.filterButton.isVisible =
            ActivityDalrerex.documentScannerConfiguration.pageEditConfig.allowPageFilter
        if (mViewBinding!!.filterButton.isVisible)
            mViewBinding!!.filterButton.setOnClickListener { openFilter() }

        // Only rotate and filter are checked; when both are off, the whole bar is hidden, and with
        // it the crop and order buttons that loadColorsOnDemand styles.
        if (!mViewBinding!!.rotateButton.isVisible && !mViewBinding!!.filterButton.isVisible)
            mViewBinding!!.toolbarBottom.isVisible = false
    }

    /**
     * Removes the page at ImageManager.nAktPage() off the main thread. On success it reloads the
     * view and page number while pages remain, or pops back when none are left; on failure it
     * shows an error.
     */
    private fun deleteAktPage() = mScope.launch {
        try {
            mViewBinding!!.imageView.showProgressIndicator()

            val rcDelete =
                withContext(Dispatchers.Default) {
                    ImageManager.removePage(ImageManager.nAktPage())
                }

            // The indicator is hidden before branching, so it is gone both when the view reloads
            // and when the fragment is popped.
            mViewBinding!!.imageView.hideProgressIndicator()
            if (rcDelete) {
                if (DalrerexSDK.pageCount() > 0) {
                    mViewBinding!!.imageView.loadImage()
                    mViewBinding!!.imageView.updatePageNumber()
                } else
                    parentFragmentManager.popBackStack()
            } else
                AlertHandler.showError(
                    requireActivity(),
                    getString(R.string.error_deleting_page),
                    "FragmentEditImage deleteAktPage() ImageManager.removePage(" + ImageManager.nAktPage() + " failed"
                )
        } catch (e: Exception) {
            AlertHandler.showError(
                requireActivity(),
                getString(R.string.error_deleting_page),
                "FragmentEditImage deleteAktPage() Exception: " + e.message
            )
        }
    }

    /**
     * The result of freeAllPages is not checked; once it returns without throwing, the screen
     * always pops back because no pages remain.
     */
    private fun deleteAllPages() = mScope.launch  {
        try {
            mViewBinding!!.imageView.showProgressIndicator()

            withContext(Dispatchers.Default) {
                ImageManager.freeAllPages()
            }

            mViewBinding!!.imageView.hideProgressIndicator()
            parentFragmentManager.popBackStack()
        } catch (e: Exception) {
            AlertHandler.showError(
                requireActivity(),
                getString(R.string.error_deleting_page),
                "FragmentEditImage deleteAllPages() Exception: " + e.message
            )
        }
    }

    private fun deletePagesClick() {
        // With exactly one page the delete happens at once with no dialog; with 3 pages the user
        // chooses between the current page and all pages.
        if (DalrerexSDK.pageCount() == 1)
            deleteAktPage()
        else {
            val dialog = MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.AlertDialogTheme
            )
                .setItems(
                    arrayOf(
                        getString(R.string.delete_current_page),
                        getString(R.string.delete_all_pages)
                    )
                ) { _, which ->
                    if (which == 0)
                        deleteAktPage()
                    else
                        deleteAllPages()
                }
                .setNegativeButton(
                    getString(de.dalrerex.sdk.R.string.cancel)
                ) { _, _ -> }
                .create()
            dialog.show()

            // The cancel button is looked up only after show(), when the dialog's views exist, and
            // it is recolored only if colorPrimary is set.
            val color = ActivityDalrerex.documentScannerConfiguration.colorConfig.colorPrimary
            if(color != null) {
                 dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Extensions.INSTANCE.getDalrerexColor(requireContext(), color))
            }
        }
    }

    private fun loadMenu() {
        // Bound to viewLifecycleOwner at RESUMED, the items exist only while the view is resumed
        // and the provider goes away with the view, so returning from the filter screen does not
        // register it twice.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items here
                    menuInflater.inflate(R.menu.editimage_menu, menu)

                    // Without colorTopBarForeground both titles keep the theme color; with it, a
                    // span over the full title length recolors each one.
                    val color =
                        ActivityDalrerex.documentScannerConfiguration.colorConfig.colorTopBarForeground
                    if (color != null) {
                        val context = requireContext()

                        // Delete item
                        val itemDelete = menu.findItem(R.id.action_delete)
                        val spannableRemoveString = SpannableString(itemDelete.title)
                        spannableRemoveString.setSpan(
                            ForegroundColorSpan(Extensions.INSTANCE.getDalrerexColor(context, color)),
                            0,
                            spannableRemoveString.length,
                            0
                        )
                        itemDelete.title = spannableRemoveString

                        // Finish item
                        val itemFinish = menu.findItem(R.id.action_finish)
                        val spannableFinishString = SpannableString(itemFinish.title)
                        spannableFinishString.setSpan(
                            ForegroundColorSpan(Extensions.INSTANCE.getDalrerexColor(context, color)),
                            0,
                            spannableFinishString.length,
                            0
                        )
                        itemFinish.title = spannableFinishString
                    }
                }

                // Returns true for every item, including ids not matched below, so every selection
                // counts as handled here.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_delete -> {
                            deletePagesClick()
                        }
                        // Finishing with RESULT_OK hands the scanned pages back to the caller of
                        // ActivityDalrerex.
                        R.id.action_finish -> {
                            (requireActivity() as ActivityDalrerex).setResult(RESULT_OK)
                            (requireActivity() as ActivityDalrerex).finish()
                        }
                        // The home (up) button pops this fragment, like the system Back action.
                        android.R.id.home -> {
                            parentFragmentManager.popBackStack()
                        }
                    }
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Applies only the colors that are non-null in colorConfig; a null value keeps the color from
     * the layout or the drawable built in loadBottomToolbar.
     */
    private fun loadColorsOnDemand() {
        val context = requireContext()
        val colorConfig =
            ActivityDalrerex.documentScannerConfiguration.colorConfig

        // Set Bottombar colors
        colorConfig.colorBottomBarBackground?.let { colorBackground ->
            mViewBinding!!.toolbarBottom.backgroundTintList =
                ColorStateList.valueOf(Extensions.INSTANCE.getDalrerexColor(context, colorBackground))
        }

        // Set Bottombar foreground/tint colors
        colorConfig.colorBottomBarForeground?.let { colorForeground ->
            val color = Extensions.INSTANCE.getDalrerexColor(context, colorForeground)
            // Each button gets the same text color, and is cast to MaterialButton so its icon tint
            // can be set too.
            mViewBinding!!.cropButton.setTextColor(ColorStateList.valueOf(color))
            (mViewBinding!!.cropButton as MaterialButton).iconTint =
                ColorStateList.valueOf(color)
            mViewBinding!!.rotateButton.setTextColor(ColorStateList.valueOf(color))
            (mViewBinding!!.rotateButton as MaterialButton).iconTint =
                ColorStateList.valueOf(color)
            mViewBinding!!.filterButton.setTextColor(ColorStateList.valueOf(color))
            (mViewBinding!!.filterButton as MaterialButton).iconTint =
                ColorStateList.valueOf(color)
            mViewBinding!!.orderPageButton.setTextColor(ColorStateList.valueOf(color))
            (mViewBinding!!.orderPageButton as MaterialButton).iconTint =
                ColorStateList.valueOf(color)
        }
    }
}
