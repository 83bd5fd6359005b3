/*
 * Immutable state holding one daily earning report, replaced whole through copy.
 */
package dortavex

import app.earnings3.DailyEarningReport

data class DortaVexState(val dailyEarningReport: DailyEarningReport)
