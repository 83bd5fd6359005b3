/*
 * Declares an interface that has no members.
 */
package solratro

interface TalveVanConfiguratorContract
