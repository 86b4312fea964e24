/*
 * Serializable request item linking one job stock code to the shop codes being applied to.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be supplied.
 */
@Serializable
data class RequestApiApplyJobStockCdList(
    @SerialName("job_stock_cd")
    val jobStockCd: String,
    @SerialName("entry_shop_cd_list")
    val entryShopCdList: List<String>,
)
