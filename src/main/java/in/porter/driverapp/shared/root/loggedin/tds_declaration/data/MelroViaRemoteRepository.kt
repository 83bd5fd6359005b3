package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The TDS declaration's remote side (the api on the OMS client, and the mapper from its models
 * in data/models), as MelroViaBuilder.createRepository wires it; its paths and calls are in no file.
 */
class MelroViaApi(
    private val httpClient: HttpClient,
    private val json: Json
)

class MelroViaDomainMapper

class MelroViaRemoteRepository(
    private val api: MelroViaApi,
    private val mapper: MelroViaDomainMapper
)
