/*
 * Renderer contract for the create-lead view model that adds no members.
 */
package app.createlead2

import app.mvi.Renderer

interface CreateLeadView2 : Renderer<CreateLeadViewModel>
