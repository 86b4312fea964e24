/*
 * Deserializes the body of a custom entry form response from JSON with kotlinx.serialization,
 * pairing per-field view and require flags with optional questionnaire and interview lists whose
 * items use their own serializable types.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Int flag has no default, so a JSON object missing any of these keys fails to decode. The
 * two lists default to null, so an absent key or an explicit null both leave them null. Keys must
 * match the SerialName strings exactly, including timezone_required_flg.
 */
@Serializable
data class ResponseApiCustomEntryFormGetBody(
    @SerialName("address1_view_flg")
    val address1ViewFlg: Int,
    @SerialName("address2_view_flg")
    val address2ViewFlg: Int,
    @SerialName("response_time_view_flg")
    val responseTimeViewFlg: Int,
    @SerialName("educational_background_view_flg")
    val educationalBackgroundViewFlg: Int,
    @SerialName("self_pr_view_flg")
    val selfPrViewFlg: Int,
    @SerialName("career_view_flg")
    val careerViewFlg: Int,
    @SerialName("workable_period_view_flg")
    val workablePeriodViewFlg: Int,
    @SerialName("timezone_view_flg")
    val timezoneViewFlg: Int,
    @SerialName("address1_require_flg")
    val address1RequireFlg: Int,
    @SerialName("address2_require_flg")
    val address2RequireFlg: Int,
    @SerialName("response_time_require_flg")
    val responseTimeRequireFlg: Int,
    @SerialName("educational_background_require_flg")
    val educationalBackgroundRequireFlg: Int,
    @SerialName("self_pr_require_flg")
    val selfPrRequireFlg: Int,
    @SerialName("career_require_flg")
    val careerRequireFlg: Int,
    @SerialName("period_require_flg")
    val periodRequireFlg: Int,
    @SerialName("timezone_required_flg")
    val timezoneRequiredFlg: Int,
    @SerialName("questionnaire_list")
    val questionnaireList: List<ResponseApiCustomEntryFormGetBodyQuestionnaireList>? = null,
    @SerialName("interview_list")
    val interviewList: List<ResponseApiCustomEntryFormGetBodyInterviewList>? = null
)
