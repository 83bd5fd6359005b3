/*
 * Router contract that also acts as a LoadStateSink and suspends while attaching a create-lead
 * step with its params and listener.
 */
package telritra

import app.createlead2.CreateLeadListener
import encounter.LoadStateSink
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams

interface TelriTraFlowRouter : LoadStateSink {
    suspend fun attachCreateLead(params: CreateLeadParams, listener: CreateLeadListener)
}
