/*
 * A view model with no properties, so each render carries no data.
 */
package app.createlead2

class CreateLeadViewModel
