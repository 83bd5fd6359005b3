package app.suspension

import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import org.junit.Test

/**
 * The suspension store that logout clears: nulls are dropped, clear ends the old stream, and
 * states after it reach only the stream read again.
 */
class SuspensionRepositoryImplTest {

    @Test
    fun clearEndsTheOldStreamAndLaterStatesGoToTheNewOne() {
        val repo = SuspensionRepositoryImpl()
        val before = repo.stream.test()
        repo.accept(null)
        repo.accept(SuspensionApiModel.NotSuspended)
        repo.clear()
        val after = repo.stream.test()
        repo.accept(SuspensionApiModel.NotSuspended)

        before.assertValues(SuspensionApiModel.NotSuspended).assertComplete()
        after.assertValues(SuspensionApiModel.NotSuspended).assertNotComplete()
    }
}
