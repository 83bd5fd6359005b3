/*
 * Caches the regular and semi-bold Titillium Web fonts loaded from app assets. init stores the
 * context and loads both fonts at once. The suspend getters return the cached font, or load it on
 * the IO dispatcher when it is still null. Loading works only while the stored context is alive.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import app.dispatchers.DispatcherProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext

object TypefaceUtil {
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null
    /**
     * Held weakly so the singleton does not keep the context alive. Once it is collected, or if
     * init was never called, fonts not yet cached cannot be loaded and the getters return null.
     */
    private var contextRef: WeakReference<Context>? = null

    fun init(context: Context) {
        contextRef = WeakReference(context)
        // Runs on the caller's thread, unlike the getters.
        loadTypefaces()
    }

    private fun loadTypefaces() {
        contextRef?.get()?.let { context ->
            regularTypeface = Typeface.createFromAsset(context.assets, "fonts/TitilliumWeb-Regular.ttf")
            boldTypeface = Typeface.createFromAsset(context.assets, "fonts/TitilliumWeb-SemiBold.ttf")
        }
    }

    suspend fun getBoldTypeface(): Typeface? {
        return withContext(app.dispatchers.DispatcherProvider.ioDispatcher) {
            val assets = contextRef?.get()?.assets
            // A cached font is returned even after the context is gone; only a missing font
            // depends on the assets.
            if (boldTypeface == null && assets != null) {
                boldTypeface =
                    Typeface.createFromAsset(
                        assets,
                        "fonts/TitilliumWeb-SemiBold.ttf"
                    )
            }
            boldTypeface
        }
    }

    suspend fun getRegularTypeface(): Typeface? {
        return withContext(DispatcherProvider.ioDispatcher) {
            val assets = contextRef?.get()?.assets
            // Same rule as the bold getter: load only when uncached and assets are still
            // reachable, otherwise return whatever is cached, which may be null.
            if (regularTypeface == null && assets != null) {
                regularTypeface =
                    Typeface.createFromAsset(
                        assets,
                        "fonts/TitilliumWeb-Regular.ttf"
                    )
            }
            regularTypeface
        }
    }
}
