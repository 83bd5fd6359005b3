/*
 * Suspending contract for caching a float rating and per-question yes/no survey answers, and
 * clearing both.
 */
package dalberel

import orderdetails2.YesOrNo

interface DalbeRelRepo {
    suspend fun cacheRating(rating: Float)
    suspend fun clear()
    suspend fun getCachedRating(): Float?
    suspend fun getCachedSurveyAnswers(): Map<String, YesOrNo>
    suspend fun saveSurveyAnswer(questionUuid: String, answer: YesOrNo)
}
