package com.zenrevan.android.driverapp.http.guide

import com.zenrevan.android.driverapp.util.JsonMapper
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.path

/**
 * The backend's guide call (the guide fetch that [GuideRequest] is the body of: the driver's guides
 * newer than the version the client holds, with their slides) and the download of a slide's file
 * from its url. An answer that is not the expected model fails to decode and throws.
 */
class GuideService(
  private val httpClient: HttpClient,
  private val jsonMapper: JsonMapper,
) {
  suspend fun fetchGuides(request: GuideRequest): GuideResponse =
    jsonMapper.fromJson(httpClient.post {
      url { path("drivers", "guide.json") }
      setBody(TextContent(jsonMapper.toJson(request), ContentType.Application.Json))
    }.bodyAsText(), GuideResponse::class.java)

  suspend fun downloadSlide(url: String): ByteArray = httpClient.get(url).readBytes()
}
