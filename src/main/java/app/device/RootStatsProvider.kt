package app.device

import android.os.Environment
import android.os.StatFs

/**
 * Provides file system stats for the system root directory
 */
object RootStatsProvider : () -> StatFs {

	override fun invoke(): StatFs {
		val rootDirParentDir = Environment.getRootDirectory()
		return StatFs(rootDirParentDir.absolutePath)
	}
}
