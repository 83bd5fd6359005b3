package ixredex

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface IxreDexMarker
