package `in`.porter.partnerappgateway.client.appupdate.http

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpResponse

// Captures the generic HttpResponse type for the app update info request.
class AppUpdateInfoFetchResponseType : TypeBase<HttpResponse>() {

}
