/*
 * Runs an image editing screen whose custom image view shows the current page and offers rotate,
 * filter and delete actions. Each long action launches a coroutine on mScope, which runs on the
 * main thread. It shows the view's progress indicator, runs the ImageManager work in
 * Dispatchers.Default through withContext, then resumes on the main thread to hide the indicator
 * and reload or close the screen. Failures go to AlertHandler.showError with a localized message
 * plus a technical detail string. The binding is created in onCreate, and every later method
 * dereferences it with !!, so they must run after onCreate.
 */
package de.dalrerex.sdk.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.ActivityEditimageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EditImageActivity  : AppCompatActivity() {
    /**
     * Null until onCreate inflates it, so any access through !! before that throws a
     * NullPointerException.
     */
    private var mViewBinding: ActivityEditimageBinding? = null

    /**
     * MainScope uses a SupervisorJob with the main dispatcher, so one failed action does not
     * cancel the others, and code after each withContext resumes on the UI thread.
     */
    private val mScope = MainScope()

    // reload the image when the filter screen returns with RESULT_OK
    private val startForFilterResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){result ->
        if(result.resultCode == Activity.RESULT_OK) {
            // The filter screen may have changed the page, so the view reloads it; on any other
            // result code the shown image is kept.
            loadImage()
        }
    }

    /**
     * Progress is hidden on the normal path; if removePage throws, the catch hides the indicator
     * and shows the error.
     */
    private fun deleteAktPage() = mScope.launch {
        try {
            var rcDelete = false

            mViewBinding!!.imageView.showProgressIndicator()

            // rcDelete is written inside the block and read only after withContext has returned,
            // so the result is complete when it is checked.
            withContext(Dispatchers.Default) {
                rcDelete = ImageManager.removePage(ImageManager.nAktPage())
            }
            mViewBinding!!.imageView.hideProgressIndicator()
            if (rcDelete) {
                // The count is read after removal: deleting one of 3 pages leaves 2, so the view
                // reloads and updates its page number; deleting the only page leaves 0 and the
                // screen closes.
                if (DalrerexSDK.pageCount() > 0) {
                    mViewBinding!!.imageView.loadImage()
                    // trigger update of page Number
                    mViewBinding!!.imageView.updatePageNumber()
                } else {
                    finish()
                }
            } else {
                // The detail string reads nAktPage after the failed call, so it reports the page
                // index current at that moment.
                AlertHandler.showError(
                    this@EditImageActivity,
                    getString(R.string.error_deleting_page),
                    "EditImageActivity deleteAktPage() ImageManager.removePage(" + ImageManager.nAktPage() + " failed"
                )
            }
        } catch (e: Exception) {
            mViewBinding!!.imageView.hideProgressIndicator()
            AlertHandler.showError(
                this@EditImageActivity,
                getString(R.string.error_deleting_page),
                "EditImageActivity deleteAktPage() Exception: " + e.message
            )
        }
    }

    /**
     * Frees every page in the background and then closes the screen because nothing remains to
     * show; on an exception the screen stays open and shows the error.
     */
    private fun deleteAllPages() = mScope.launch {
        try {
            mViewBinding!!.imageView.showProgressIndicator()

            withContext(Dispatchers.Default) {
                ImageManager.freeAllPages()
            }
            mViewBinding!!.imageView.hideProgressIndicator()

            finish()
        } catch (e: Exception) {
            mViewBinding!!.imageView.hideProgressIndicator()
            AlertHandler.showError(
                this@EditImageActivity,
                getString(R.string.error_deleting_page),
                "EditImageActivity deleteAllPages() Exception: " + e.message
            )
        }

    }

    private fun deletePagesClick(){
        // With exactly one page, current and all pages are the same, so the delete runs at once
        // without the choice dialog.
        if (DalrerexSDK.pageCount() == 1) {
            deleteAktPage()
        } else {
            MaterialAlertDialogBuilder(this)
                .setItems(
                    arrayOf<CharSequence>(
                        getString(R.string.delete_current_page),
                        getString(R.string.delete_all_pages)
                    ),
                ) { di: DialogInterface?, i: Int ->
                    if (i == 0) {
                        deleteAktPage()
                    } else {
                        deleteAllPages()
                    }
                }
                .setNegativeButton(getString(de.dalrerex.sdk.R.string.cancel)) { di: DialogInterface?, btn: Int -> }
                .show()
        }
    }

    // loadImage()
    private fun loadImage() = mScope.launch {

        // The indicator wraps the background load, and the load's boolean result only decides
        // whether an error is shown.
        mViewBinding!!.imageView.showProgressIndicator()

        withContext(Dispatchers.Default) {
            if (!mViewBinding!!.imageView.loadImage()) {
                AlertHandler.showError(
                    this@EditImageActivity,
                    getString(R.string.error_loading_page),
                    "EditImageActivity loadImage() failed"
                )
            }

        }
        mViewBinding!!.imageView.hideProgressIndicator()
    }

    private fun openFilter() {
        // The result comes back through startForFilterResult, which reloads the image on
        // RESULT_OK.
        startForFilterResult.launch(Intent(this, ActivityFilter::class.java))
    }



    // rotatePage()
    @Synchronized
    private fun rotatePage() = mScope.launch {
        try {
            var rcRotate = false
            mViewBinding!!.imageView.showProgressIndicator()

            withContext(Dispatchers.Default) {
                // The view reloads only when the rotation reports success; otherwise the error
                // detail names which call returned false.
                rcRotate = ImageManager.rotatePage(1)

                if (rcRotate) {
                    if (!mViewBinding!!.imageView.loadImage()) {
                        AlertHandler.showError(
                            this@EditImageActivity,
                            getString(R.string.error_rotating_page),
                            "EditImageActivity rotatePage() imageView.loadImage() returned false"
                        )
                    }
                } else {
                    AlertHandler.showError(
                        this@EditImageActivity,
                        getString(R.string.error_rotating_page),
                        "EditImageActivity rotatePage() ImageManager.rotatePage(1) returned false"
                    )
                }
            }

            mViewBinding!!.imageView.hideProgressIndicator()
        } catch (e: Exception) {
            mViewBinding!!.imageView.hideProgressIndicator()
            AlertHandler.showError(
                this@EditImageActivity,
                getString(R.string.error_rotating_page),
                "EditImageActivity rotatePage() Exception: " + e.message
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied after super.onCreate but before setContentView inflates the layout, so the
        // inflated views pick up this theme.
        setTheme(R.style.DalrerexSDK_Theme_Default)

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)

        setTitle("")

        mViewBinding = ActivityEditimageBinding.inflate(layoutInflater)

        setContentView(mViewBinding!!.root)

        // Starts the first load asynchronously; the buttons are wired right after, so they can be
        // tapped while the page is still loading.
        loadImage()

        mViewBinding!!.rotateButton.setOnClickListener(){rotatePage()}

        mViewBinding!!.filterButton.setOnClickListener(){openFilter()}

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // add the actions that we use for a page

        getMenuInflater().inflate(R.menu.editimage_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling first stops pending actions before destroy() releases the image view.
        mScope.cancel()
        mViewBinding!!.imageView.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Stays true for the ids handled here; any other id takes the result of super.
        var bRc = true

        when (item.itemId) {
            R.id.action_delete ->
                deletePagesClick()
            R.id.action_finish ->
                Toast.makeText(this,"Test",Toast.LENGTH_SHORT).show()
            android.R.id.home ->
                finish()
            else -> bRc = super.onOptionsItemSelected(item)
        }

        return bRc
    }
}
