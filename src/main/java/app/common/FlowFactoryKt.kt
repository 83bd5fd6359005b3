/*
 * Builds flows with preset buffering: the replay flow gives its latest value to new collectors,
 * and the plain one buffers one extra emission without replay.
 */
package app.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> newMutableReplaySharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(replay = 1)

fun <T> newMutableSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 1)

fun <T> newMutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
