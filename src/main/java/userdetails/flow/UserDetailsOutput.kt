/*
 * Empty interface that declares no members for implementers to provide.
 */
package userdetails.flow

interface UserDetailsOutput
