package app.videoplayer

import javax.inject.Scope

/** Dagger scope of one video player component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoPlayerScope
