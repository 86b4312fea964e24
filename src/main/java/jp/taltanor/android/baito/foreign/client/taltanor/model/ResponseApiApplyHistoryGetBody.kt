/*
 * Decoded history body with a total count plus question and entry lists.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only list may be absent; decoding fails when total_count or question_list is missing.
 */
@Serializable
data class ResponseApiApplyHistoryGetBody(
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("question_list")
    val questionList: List<ResponseApiApplyHistoryGetBodyQuestionList>,
    val list: List<ResponseApiApplyHistoryGetBodyList>? = null,
)
