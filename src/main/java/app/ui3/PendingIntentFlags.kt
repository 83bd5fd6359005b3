package app.ui3

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {

    /**
     * FLAG_UPDATE_CURRENT, so a notification that replaces another carries its own extras; S and
     * later also need the mutability stated, FLAG_MUTABLE.
     */
    fun getFlag(): Int {
        val flagsPreS = PendingIntent.FLAG_UPDATE_CURRENT
        val flagMutable: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or flagsPreS
        } else flagsPreS
        return flagMutable
    }
}
