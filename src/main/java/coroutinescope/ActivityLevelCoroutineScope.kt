package coroutinescope

import kotlinx.coroutines.CoroutineScope

/** A scope that lives as long as the activity whose context it carries. */
interface ActivityLevelCoroutineScope : CoroutineScope
