/*
 * Router contract for the training screen; it declares no members.
 */
package talvevan.training

interface TalveVanTrainingRouter
