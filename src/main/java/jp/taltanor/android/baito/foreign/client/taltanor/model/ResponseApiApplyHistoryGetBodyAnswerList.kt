/*
 * Maps one answer choice, with its optional next question id, from snake_case JSON keys via
 * kotlinx.serialization.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If next_question_id is absent from the JSON, decoding leaves nextQuestionId null.
 */
@Serializable
data class ResponseApiApplyHistoryGetBodyAnswerList(

    @SerialName("answer_id")
    val answerId: String,

    @SerialName("answer_content")
    val answerContent: String,

    @SerialName("next_question_id")
    val nextQuestionId: String? = null
)
