/*
 * Describes one question, with its answer choices nested as a list of answer models, decoded from
 * JSON by kotlinx.serialization.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five keys are required, because none has a default. closable and question_div stay raw
 * integers.
 */
@Serializable
data class ResponseApiApplyHistoryGetBodyQuestionList(

    @SerialName("question_id")
    val questionId: String,

    @SerialName("question_content")
    val questionContent: String,

    @SerialName("answer_list")
    val answerList: List<ResponseApiApplyHistoryGetBodyAnswerList>,

    @SerialName("closable")
    val closable: Int,

    @SerialName("question_div")
    val questionDiv: Int
)
