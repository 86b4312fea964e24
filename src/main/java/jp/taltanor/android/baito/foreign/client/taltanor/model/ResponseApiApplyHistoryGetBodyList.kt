/*
 * Holds one listed entry decoded from a JSON response body by kotlinx.serialization, with
 * snake_case keys mapped to camelCase properties. Dates, salary and shift arrive as raw strings
 * and are stored unparsed.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first nine properties have no default, so a JSON object missing any of their keys fails to
 * decode. The last six default to null, so their keys may be left out.
 */
@Serializable
data class ResponseApiApplyHistoryGetBodyList(

    @SerialName("job_stock_cd")
    val jobStockCd: String,

    @SerialName("shop_name")
    val shopName: String,

    @SerialName("entry_datetime")
    val entryDatetime: String,

    @SerialName("salary")
    val salary: String,

    @SerialName("shift")
    val shift: String,

    @SerialName("employee")
    val employee: String,

    @SerialName("japanese_level_id")
    val japaneseLevelId: Int,

    @SerialName("client_shop_cd")
    val clientShopCd: String,

    @SerialName("client_cd")
    val clientCd: String,

    @SerialName("recruitment_occupation_name")
    val recruitmentOccupationName: String? = null,

    @SerialName("recruitment_appeal_point")
    val recruitmentAppealPoint: String? = null,

    @SerialName("image_url")
    val imageUrl: String? = null,

    @SerialName("station")
    val station: String? = null,

    @SerialName("entry_end_date")
    val entryEndDate: String? = null,

    @SerialName("entry_limit_days")
    val entryLimitDays: Int? = null

)
