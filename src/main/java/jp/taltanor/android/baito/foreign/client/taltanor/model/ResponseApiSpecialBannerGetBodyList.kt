package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * バナー情報リスト
 *
 * @property imageUrl 遷移先バナー画像URL
 * @property url 遷移先URL
 * @property content コンテンツ
 * @property client 経由情報
 */
@Serializable
data class ResponseApiSpecialBannerGetBodyList(
    @SerialName("image_url")
    val imageUrl: String? = null,
    val url: String? = null,
    val content : String? = null,
    val client : String? = null,
)
