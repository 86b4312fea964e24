/*
 * Models one questionnaire item from a custom entry form response, with SerialName mapping its
 * snake_case JSON keys to properties.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two lists default to null; kotlinx.serialization rejects JSON missing any other key.
 */
@Serializable
data class ResponseApiCustomEntryFormGetBodyQuestionnaireList(
    @SerialName("question_view_flg")
    val questionViewFlg: Int,
    @SerialName("question_type")
    val questionType: String,
    @SerialName("question_title")
    val questionTitle: String,
    @SerialName("require_flg")
    val requireFlg: Int,
    @SerialName("question_no")
    val questionNo: Int,
    @SerialName("question_choice_list")
    val questionChoiceList: List<String>? = null,
    @SerialName("question_require_list")
    val questionRequireList: List<String>? = null,
)
