package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * おしらせ一覧取得APIのレスポンスボディ<br>
 *
 */
@Serializable
data class ResponseApiNoticeListGetBody(
    val list: List<ResponseApiNoticeListGetBodyList>? = null,
)
