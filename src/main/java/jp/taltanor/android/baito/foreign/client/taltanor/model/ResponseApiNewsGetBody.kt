package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * お知らせ情報取得APIのレスポンスボディ
 */
@Serializable
data class ResponseApiNewsGetBody(
    val list: List<ResponseApiNewsGetBodyList>? = null,
)
