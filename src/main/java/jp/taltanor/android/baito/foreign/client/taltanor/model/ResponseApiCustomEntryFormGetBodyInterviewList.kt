/*
 * Decodes one question entry from the interview_list of the custom entry form body.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except questionChoiceList must be present for decoding to succeed;
 * questionChoiceList is null when its key is absent.
 */
@Serializable
data class ResponseApiCustomEntryFormGetBodyInterviewList(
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
    val questionChoiceList: List<String>? = null
)
