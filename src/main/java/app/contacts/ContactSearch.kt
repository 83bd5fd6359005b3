/*
 * Runs a substring search over a contacts provider and suspends until the matching contacts
 * arrive. invoke wraps a ContactLoader in a cancellable continuation and hands it to the
 * activity's LoaderManager. The LoaderManager then calls onCreateLoader, which builds a
 * CursorLoader from the query config. It later calls onLoadFinished, which turns the rows into
 * contacts and resumes the waiting coroutine. Every search uses loader id 1, so each call restarts
 * that same loader.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ContactSearch(
    private val context: Context,
    private val activity: AppCompatActivity,
    private val contactUriData: ContactQueryConfig
) : ContactsPlatformFetcher {

    override suspend fun invoke(query: String): List<PorterContact> {
        return suspendCancellableCoroutine { cont ->
            val callback = ContactLoader(
                context = context,
                query = query,
                contactUriData = contactUriData,
                onItemsReceived = { contacts ->
                    if (cont.isActive) cont.resume(contacts)
                }
            )
            // The args Bundle is null because the search text travels inside the callback, not
            // through the Bundle.
            LoaderManager.getInstance(activity).restartLoader(1, null, callback)
        }
    }

    @SuppressLint("InlinedApi")
    inner class ContactLoader(
        private val context: Context,
        private val query: String,
        private val contactUriData: ContactQueryConfig,
        private val onItemsReceived: (List<PorterContact>) -> Unit,
    ) : LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * Reads the current row, so the cursor must already be positioned and the projection must
         * include DISPLAY_NAME.
         */
        private fun getContactName(cursor: Cursor): String {
            with(cursor) {
                return getString(getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            }
        }

        private fun getContactPhone(cursor: Cursor): String? {
            with(cursor) {
                return getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
        }

        private fun toContact(cursor: Cursor): PorterContact? {
            // Rows with a null phone number give null here and are left out of the result.
            val phone = getContactPhone(cursor) ?: return null
            val name = getContactName(cursor)
            return PorterContact(name, phone)
        }

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
            // The query is matched as a substring in both selection placeholders
            val queryTemplate = "%$query%"
            // The selection must hold exactly two placeholders; for the query "ra", both receive
            // "%ra%".
            val args = arrayOf(queryTemplate, queryTemplate)

            return CursorLoader(
                context,
                contactUriData.uri,
                contactUriData.projection.toTypedArray(),
                contactUriData.selectionQuery,
                args,
                contactUriData.sortOrder
            )
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {
        }

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            // A null or closed cursor returns without calling onItemsReceived, so the suspended
            // invoke keeps waiting.
            if (data == null || data.isClosed) return

            val contacts = mutableListOf<PorterContact>()
            while (data.moveToNext()) {
                toContact(data)?.let { contacts.add(it) }
            }
            data.close()
            // Delivers the list even when it is empty, which resumes invoke with no contacts.
            onItemsReceived(contacts)
        }
    }
}
