package activityresult

import app.activity4.ActivityResultSource

/**
 * An activity that hands out its activity results; the flow itself is the one of
 * ActivityResultSource.
 */
interface ActivityResultStream : ActivityResultSource
