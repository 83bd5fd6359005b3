package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.dorrinia.PorterObteVoWarning
import app.dorrinia.ObteVoStage
import app.dorrinia.ObteVoStatus

class PorterObteVoInteractor {
  private inner class GoToSupport {
    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        analytics.recordHelpAndSupportClicked()
        contactCustomerSupport.invoke(
          flow = "CONTACT_FLOW",
          extras = mapOf(
            "app_click_id" to params.clickId
          ),
          coroutineContext = this@PorterObteVoInteractor.coroutineContext
        )
      }
    }
  }

  private inner class RecorderInit {
    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        // Cancel any pending initial-state job first so it cannot run after recording starts.
        initialStateJob?.cancel()
        analytics.recordMicButtonClicked()
        startRecordingSession()
      }
    }
  }

  fun setInitialState(
    warningMessage: String? = null,
    isLimitExceeded: Boolean = false
  ) = launch {
    // Show the initial state only after a short pause
    delay(5000L)
    // A warning appears if a message is given or the limit is exceeded. It blocks only when the
    // limit is exceeded, and a null message falls back to the limit text.
    val warning = when {
      warningMessage != null || isLimitExceeded -> PorterObteVoWarning(
        message = warningMessage ?: strings.limitExceededMessage,
        isBlocking = isLimitExceeded
      )

      else -> null
    }
    val state = ObteVoStage.Initial(
      ObteVoStatus.ReadyToListen(warning = warning)
    )
    reducer.updateObteVoState(state)
  }

  private inner class RecorderStop {
    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        activeRecordingJob?.cancel()
        // Cleared so the ended recording is no longer treated as active.
        activeRecordingJob = null
        stopAndProcessRecording()
      }
    }
  }

  private inner class Dismiss {
    suspend operator fun invoke(clicks: Flow<Unit>) {
      clicks.collect {
        listener.onDismissClick()
      }
    }
  }
}
