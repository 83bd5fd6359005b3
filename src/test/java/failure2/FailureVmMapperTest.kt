package failure2

import app.emptystate2.EmptyState
import app.flow.UndefinedFlowType
import app.localization2.LocalizationRepository
import failure.FailureParams
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.driverapp.shared.root.base.failure.FailureStrings
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.localization.Locale
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import root.config.ErrorMessageResolver

class FailureVmMapperTest {

    private val screens = mapOf(
        "failure" to FailureStrings(retryText = "Retry", defaultError = "Something went wrong"),
        "root" to RootStrings("Rooted", "Server error", "Restart", "Slow", "Slow net", "No internet"),
    )

    private val repo = object : LocalizationRepository {
        override fun init() = Unit
        override suspend fun refresh() = Unit
        override suspend fun refresh(locale: Locale) = Unit
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S = screens.getValue(name) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
    }

    // Joined as FailureInteractorFactory joins them.
    private val mapper = FailureVmMapper(repo.getScreenStrings("failure"), ErrorMessageResolver(repo))

    private fun map(error: Throwable, errorMsg: String? = null) =
        mapper.map(FailureParams(error, errorMsg, flowName = UndefinedFlowType.UNDEFINED_FLOW), EmptyState())

    @Test
    fun messageIsTheGivenOneThenTheResolvedOneThenTheDefault() {
        assertEquals("Card declined", map(NetworkException(IOException()), "Card declined").errorMessage)
        assertEquals("No internet", map(NetworkException(IOException())).errorMessage)
        val unknown = map(IllegalStateException("boom"))
        assertEquals("Something went wrong", unknown.errorMessage)
        assertEquals("Retry", unknown.retryButtonText)
    }
}
