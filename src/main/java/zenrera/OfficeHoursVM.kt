/*
 * Holds a label and a "start to end" office hours text.
 */
package zenrera

data class OfficeHoursVM(val label: String, val officeHours: String)
