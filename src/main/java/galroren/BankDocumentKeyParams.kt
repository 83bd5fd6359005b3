/*
 * Builds the storage key for an uploaded bank document image from the account's owner role and the
 * document type.
 */
package galroren

import app.fileupload.KeyProvider
import uuid.UuidGenerator
import role.toType
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository
import bankdetails.BankDocumentType

class BankDocumentKeyParams(
    private val documentType: BankDocumentType,
    private val rolesRepo: RolesRepository,
) : KeyProvider {
    override suspend fun getKey(imageFace: String): String {
        val roles = rolesRepo.getRoles()
        // Throws when the roles contain no OwnerRole; if there are several, only the first is
        // used.
        val ownerRole = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()
            ?: throw IllegalStateException("OwnerRole not found")
        // Every type except Passbook, None included, gets the cancelled cheque name.
        val documentFileName = when (documentType) {
            BankDocumentType.Passbook -> "PB_pass_book_FRONT"
            else -> "CC_cancelled_cheque_FRONT"
        }
        // For example, a Passbook produces docs/<new UUID>/<role type name>_<owner
        // id>_PB_pass_book_FRONT, so each call yields a new key.
        return "docs/${UuidGenerator.generateUUID()}/${ownerRole.toType().name}_${ownerRole.id}_$documentFileName"
    }
}
