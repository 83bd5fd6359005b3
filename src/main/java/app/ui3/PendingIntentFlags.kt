package app.ui3

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {

    /**
     * On S and later, returns FLAG_MUTABLE alone, without FLAG_UPDATE_CURRENT; earlier versions
     * get FLAG_UPDATE_CURRENT.
     */
    fun getFlag(): Int {
        val flagsPreS = PendingIntent.FLAG_UPDATE_CURRENT
        val flagMutable: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else flagsPreS
        return flagMutable
    }
}
