/*
 * Sends a chat initiation request as a POST to the fixed path and decodes the reply into chat
 * info, or the error body into a simple error response. The shared Json serializes the request and
 * decodes both kinds of response.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.chat.network

import app.http.HttpClientProvider
import app.http.post
import chat.initiate.InitiateChatService
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class ChatInitiateService (
  private val httpClientProvider: HttpClientProvider,
  private val json: Json,
  private val path: String,
  private val hostType: String? = null
) : InitiateChatService {

  private fun HttpRequestBuilder.buildRequest(chatInitiateRequest: ChatInitiateRequest) {
    url(path)
    // A null hostType is the default; Ktor's header builder skips null values, so the header is
    // then left out.
    header("host_type",hostType)
    val body = chatInitiateRequest.httpSerializeV3(json, ChatInitiateRequest.serializer())
    if (body != null) {
      setBody(body)
    } else {
      // When serialization yields null, an empty NullBody is sent, and its body type is set to
      // OutgoingContent so the client sends it as ready content instead of serializing it.
      setBody(NullBody)
      bodyType = typeInfo<OutgoingContent>()
    }
  }

  override suspend fun initiate(chatInitiateRequest: ChatInitiateRequest): ChatInfoAM =
    httpClientProvider.get().post(json = json, responseSerializer = ChatInfoAM.serializer(), errorSerializer = SimpleErrorResponse.serializer()) {
      buildRequest(chatInitiateRequest)
    }
}
