/*
 * Decides whether an instruction should be shown and records the showing. Non-ElviRex orders use a
 * one-shot boolean flag: the first true result clears it, so later calls return false. ElviRex
 * orders use a counter that allows the instruction while it is below two and increments it each
 * time it is shown.
 */
package app.obtavia.bridge

import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import elvirex.ElviRexCheck

class InstructionRequiredChecker(private val prefs: UserPrefsWrapper) : ElviRexCheck {
    override suspend operator fun invoke(isElviRexOrder: Boolean): Boolean {
        return if (!isElviRexOrder)
            getInstructionRequiredForDeliveryNote()
        else
            getInstructionRequiredForPod()
    }

    private suspend fun getInstructionRequiredForDeliveryNote(): Boolean =
        (prefs.readBooleanSuspend(UserPrefKey.TelvaNexScannerInstructionRequired, true) ?: true).also {
            if (it) {
                prefs.writeBooleanSuspend(UserPrefKey.TelvaNexScannerInstructionRequired, false)
            }
        }

    private suspend fun getInstructionRequiredForPod(): Boolean =
        (prefs.readIntSuspend(
            UserPrefKey.ElviRexInstructionShownFrequency,
            0
        ) ?: 0).let { currentCount ->
            (currentCount < MAX_SHOWN_COUNT).also {
                if (it) {
                    prefs.writeIntSuspend(
                        UserPrefKey.ElviRexInstructionShownFrequency,
                        currentCount + 1
                    )
                }
            }
        }

    companion object {
        private const val MAX_SHOWN_COUNT = 2
    }
}
