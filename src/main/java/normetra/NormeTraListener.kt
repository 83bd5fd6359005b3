/*
 * Callback that receives a rating and the list of answered survey questions.
 */
package normetra

import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion

interface NormeTraListener {
    fun done(rating: Float, answeredQuestions: List<AnsweredQuestion>)
}
