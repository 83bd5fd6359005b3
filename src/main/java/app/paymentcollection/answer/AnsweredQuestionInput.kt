/*
 * Pairs a question's UUID with its yes-or-no answer, with value equality from the data class.
 */
package app.paymentcollection.answer

import orderdetails2.YesOrNo

data class AnsweredQuestionInput(val questionUuid: String,
                                 val answer: YesOrNo)
