package app.bubble

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics5.ResourceHelper
import app.dispatchers.DispatcherProvider
import app.prefs4.AppState
import app.ui.view.dpToPx
import app.ui3.PendingIntentFlags
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.logging3.sendLogged
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import logger.android.logger

internal class FloatingBubbleImpl(
    private val resourceHelper: ResourceHelper,
    private val context: Context,
    private val appState: Provider<AppState>,
) : PorterBubbleController {
    /**
     * reference to the inflated view, null when not showing the bubble
     */
    private var bubbleView: ViewGroup? = null
    /**
     * Resolved once, on first use.
     */
    private val windowManager: Lazy<WindowManager> = lazy(::resolveWindowManager)

    companion object : LoggerProvider

    /**
     * Listens to the click
     */
    private fun configureClickListener() {
        bubbleView?.isClickable = true
        bubbleView?.setOnClickListener(::onBubbleClicked)
    }

    /**
     * Callback that takes care of when the bubble has been clicked
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun onBubbleClicked(view: View?) {
        logger.debug {
            bubbleClickMessage()
        }
        val intent = MainActivity.getLaunchingIntent(context.applicationContext)
        val pendingIntent = PendingIntent.getActivity(context.applicationContext,
            2123,
            intent,
            PendingIntentFlags.getFlag())
        // From Android 14 the sender must opt in before the PendingIntent may start an activity
        // from the background. Older versions send it without options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val options = ActivityOptions.makeBasic()
            options.pendingIntentBackgroundActivityStartMode = ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
            pendingIntent!!.sendLogged(context,0,null,null,null,null,options.toBundle(), "FloatingBubbleImpl")
        } else {
            pendingIntent!!.sendLogged("FloatingBubbleImpl")
        }

    }

    /**
     * Returns a message when the app is lanched through a click on a bubble
     */
    private fun bubbleClickMessage(): String = "App launched through click on bubble"

    /**
     * Creates and returns Layout Params
     */
    @Suppress("DEPRECATION")
    private fun createLayoutParams(): WindowManager.LayoutParams {
        // creates the layout params object
        val bubbleLayoutParam =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // TYPE_APPLICATION_OVERLAY exists only from API 26.
                    WindowManager.LayoutParams.TYPE_PHONE
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                },
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT,
            )
        // Stays 0 when no view is inflated, so this must run after showBubble has set bubbleView.
        bubbleLayoutParam.height = bubbleView?.dpToPx(50f)?.toInt() ?: 0
        bubbleLayoutParam.width = bubbleView?.dpToPx(50f)?.toInt() ?: 0
        bubbleLayoutParam.gravity = Gravity.TOP or Gravity.START;        //Initially view will be added to top-left corner
        bubbleLayoutParam.x = 0
        // Starts 20% down the screen; for example, 2000 px height gives y = 400.
        bubbleLayoutParam.y = (resourceHelper
        .resources
        .displayMetrics
        .heightPixels
        .times(0.20)).roundToInt()
        // On API 23 and below this overrides the type chosen above, so TYPE_PHONE only
        // remains on API 24 and 25.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            bubbleLayoutParam.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        return bubbleLayoutParam
    }

    /**
     * Calls the inflater to inflate the bubble
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showBubble() {
        // Inflates and wires the view only once. Later calls reuse the existing view until stop
        // clears it.
        if (bubbleView == null) {
            bubbleView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.bubble_layout, null) as ViewGroup
            configureClickListener()
            FloatingBubbleTouchHandler(
                windowManager = getWindowManager(),
                bubbleView = bubbleView,
                resourceHelper = resourceHelper,
            ).invoke(createLayoutParams())
        }
    }

    private fun positionLogMessage(bubbleParam: WindowManager.LayoutParams): String {
        return "started showing floating bubble,position ${bubbleParam.x},${bubbleParam.y}"
    }

    /**
     * Returns an error message when there is an exception with showing the bubble
     */
    private fun inflateErrorMessage() = "error occurred while inflating the bubble"

    /**
     * Returns a log message when the bubble has been removed
     */
    private fun removedMessage() = "Bubble was removed either by system or user"

    /**
     * Message that is returned in case an error is encountered while removing the view
     */
    private fun removeErrorMessage() = "error occurred while removing bubble"

    /**
     * Gets the Window Manager service
     */
    private fun resolveWindowManager() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Gives the window manager used for the bubble
     */
    private fun getWindowManager() = windowManager.value

    override suspend fun isFloatingBubbleVisible(): Boolean {
        // An inflated view that was never added, or was removed, has no parent and counts as not
        // visible.
        return bubbleView?.parent != null
    }

    /**
     * Method to start showing bubble view
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    override suspend fun startShowingPorterBubble() {
        // Failures are logged here and not rethrown, so callers never see an exception.
        try {
            // Inflation and view setup must run on the main thread.
            withContext(DispatcherProvider.mainDispatcher) { showBubble() }
            // if the bubble has already been added, don't add it again
            if (bubbleView?.parent != null) {
                return
            }
            val bubbleParam = createLayoutParams()
            withContext(DispatcherProvider.mainDispatcher) { getWindowManager().addView(bubbleView, bubbleParam) }
            logger.debug { positionLogMessage(bubbleParam) }
            // The shown state is stored only after addView succeeded.
            appState.get().setBubbleState(true)
        } catch (ex: Exception) {
            logger.error(throwable = ex) { inflateErrorMessage() }
        }
    }

    /**
     * Method to stop/remove bubble view
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    override suspend fun stopShowingPorterBubble() {
        try {
            // A parent is present only while the view is added to the window manager.
            if (bubbleView?.parent != null) {
                withContext(DispatcherProvider.mainDispatcher) {
                    // Clears the click listener before removal so the old view no longer holds the
                    // callback.
                    bubbleView?.setOnClickListener(null)
                    getWindowManager().removeView(bubbleView)
                }
                // Clearing the view lets the next start inflate and configure a fresh one.
                bubbleView = null
                if (appState.get().isBubbleShowing()) {
                    appState.get().setBubbleState(false)
                }
            } else if (appState.get().isBubbleShowing()) {
                logger.debug { removedMessage() }
            }
        } catch (ex: Exception) {
            logger().error(throwable = ex) { removeErrorMessage() }
        }
    }
}
