/*
 * Dagger bindings that assemble the TwoWZalriRo repository. The HTTP client and the shared
 * JsonHolder JSON configuration make the TwoWAuditClient. The HTTP client and file operations make
 * the ImageUploader. Those two join the verification repo and token provider in
 * TwoWZalriRoRepoImpl, exposed as TwoWZalriRoApi. No scope annotation appears on these static
 * providers.
 */
package audit.provider

import io.ktor.client.HttpClient
import app.vehicle2.VerificationAttemptRepo
import audit2.AuditTokenProvider
import audit.upload.ImageUploader
import audit.upload.TwoWAuditClient
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import zalriro.repo.TwoWZalriRoRepoImpl
import storage.files.FileOperations
import renlatec.TwoWZalriRoApi
import java.io.File

@Module
abstract class TwoWZalriRoModule {

  companion object {
    @Provides
    @JvmStatic
    fun provideTwoWZalriRoRepo(
      twoWZalriRoService: TwoWAuditClient,
      twoWZalriRoUploadService: ImageUploader,
      brandingDocsVerificationService: VerificationAttemptRepo,
      getDriverUUid: AuditTokenProvider
    ): TwoWZalriRoApi = TwoWZalriRoRepoImpl(
      twoWZalriRoService,
      twoWZalriRoUploadService,
      brandingDocsVerificationService,
      getDriverUUid
    )

    @Provides
    @JvmStatic
    fun provideTwoWZalriRoService(client: HttpClient): TwoWAuditClient = TwoWAuditClient(
      client = client,
      json = JsonHolder.json
    )

    @Provides
    @JvmStatic
    fun provideTwoWZalriRoUploadService(
      client: HttpClient,
      storageHelper: FileOperations<File>
    ): ImageUploader = ImageUploader(
      client = client,
      storageHelper = storageHelper
    )
  }
}
