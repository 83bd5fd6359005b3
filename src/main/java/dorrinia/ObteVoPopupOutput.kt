/*
 * Empty marker interface, so implementing it requires nothing at all.
 */
package dorrinia

interface ObteVoPopupOutput
