/*
 * Serializable request item pairing one question number with an optional list of answers.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Question number is written under the key question_no.
 */
@Serializable
data class RequestApiApplyInterviewList(
    @SerialName("question_no")
    val questionNo: Int,
    val answer: List<String>? = null,
)
