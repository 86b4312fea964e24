package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.Serializable

/**
 * オブジェクトのボディ
 *
 * @property list リスト
 */
@Serializable
data class ResponseApiSpecialBannerGetBody(
    val list : List<ResponseApiSpecialBannerGetBodyList>? = null
)
