/*
 * Categories for work units; any unrecognised type string maps to OTHERS.
 */
package app.earnings.ui

enum class WorkUnitType { ORDER, INCENTIVE, MANUAL_TXN, OTHERS }
