/*
 * Serializable request item holding one questionnaire question's answers and its required list.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null; only questionNo must be given.
 */
@Serializable
data class RequestApiApplyQuestionnaireList(
    @SerialName("question_no")
    val questionNo: Int,
    val answer: List<String>? = null,
    @SerialName("required_list")
    val requiredList: List<String>? = null,
)
