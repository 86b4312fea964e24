/*
 * Describes the body of an apply request as a kotlinx.serialization class whose properties map to
 * snake_case JSON keys. Job stock codes, applicant identity and contact strings, and an integer
 * check flag are required. Address, contact and workable times, background text, questionnaire
 * answers, interview choices and client code are optional.
 */
package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional properties default to null so callers may leave them out. Whether those nulls appear in
 * the JSON depends on the encoding Json instance's encodeDefaults and explicitNulls settings.
 * Dates, phone numbers and ids are plain strings and get no format checks here.
 */
@Serializable
data class RequestApiApply(
    // 案件情報
    @SerialName("job_stock_cd_list")
    val jobStockCdList: List<RequestApiApplyJobStockCdList>,
    // 応募者情報・基本情報
    @SerialName("name")
    val name: String,
    @SerialName("name_kana")
    val nameKana: String,
    @SerialName("mail_address")
    val mailAddress: String,
    @SerialName("birthday_date")
    val birthdayDate: String,
    @SerialName("sex")
    val sex: String,
    @SerialName("tel")
    val tel: String,
    @SerialName("job_id")
    val jobId: String,
    @SerialName("prefecture_id")
    val prefectureId: String,
    @SerialName("city_id")
    val cityId: String,
    // チェック項目
    @SerialName("check_flg")
    val checkFlg: Int,
    @SerialName("zip_cd")
    val zipCd: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("address2")
    val address2: String? = null,
    @SerialName("contact_time_from")
    val contactTimeFrom: String? = null,
    @SerialName("contact_time_to")
    val contactTimeTo: String? = null,
    @SerialName("educational_background")
    val educationalBackground: String? = null,
    @SerialName("self_pr")
    val selfPr: String? = null,
    @SerialName("career")
    val career: String? = null,
    @SerialName("workable_period")
    val workablePeriod: String? = null,
    @SerialName("workable_timezone_from")
    val workableTimezoneFrom: String? = null,
    @SerialName("workable_timezone_to")
    val workableTimezoneTo: String? = null,
    // 質問事項回答
    @SerialName("questionnaire_list")
    val questionnaireList: List<RequestApiApplyQuestionnaireList>? = null,
    // 日程選択
    @SerialName("interview_list")
    val interviewList: List<RequestApiApplyInterviewList>? = null,
    // client_cd
    @SerialName("client_cd")
    val clientCd: String? = null,
)
