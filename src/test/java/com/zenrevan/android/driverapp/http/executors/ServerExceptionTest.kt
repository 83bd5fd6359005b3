package com.zenrevan.android.driverapp.http.executors

import analytics5.JsonMapper
import app.errors.IsCustomWhitelistedError
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ServerExceptionTest {

  private fun serverError(code: Int, body: String): ServerException = runBlocking {
    val request = Request.Builder().url("http://127.0.0.1/drivers/heartbeat.json").build()
    val response = Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    ServerException.create(request, response, JsonMapper(EmptyCoroutineContext))
  }

  @Test
  fun errorBodyGivesTheMessageAndTheSpecialStatus() {
    val error = serverError(401, """{"status":478,"error":"Token mismatch"}""")
    assertEquals("Token mismatch", error.message)
    assertEquals(401, error.code)
    assertEquals(478, error.specialStatusCode.get())
    assertFalse(error.isRoleChangedException())
  }

  @Test
  fun serverSideFailuresAreWhitelistedButClientOnesAreNot() {
    val isWhitelisted = IsCustomWhitelistedError()
    assertTrue(isWhitelisted(serverError(503, "{}")))
    assertFalse(isWhitelisted(serverError(404, "{}")))
  }
}
