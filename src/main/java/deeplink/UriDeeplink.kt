/*
 * Wraps an Android Uri in an AdjustDeeplink by passing it to that class's constructor.
 */
package deeplink

import android.net.Uri
import com.adjust.sdk.AdjustDeeplink

public fun Uri.toAdjustDeeplink(): AdjustDeeplink = AdjustDeeplink(this)
