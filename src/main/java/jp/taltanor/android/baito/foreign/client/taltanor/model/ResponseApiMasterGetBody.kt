package jp.taltanor.android.baito.foreign.client.taltanor.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** マスター一式。各リストがマスター DB の表になる。 */
@Serializable
data class ResponseApiMasterGetBody(
    @SerialName("area") val area: List<ResponseApiMasterGetBodyArea>,
    @SerialName("occupation") val occupation: List<ResponseApiMasterGetBodyOccupation>,
    @SerialName("japanese_level") val japaneseLevel: List<ResponseApiMasterGetBodyJapaneseLevel>,
    @SerialName("distance") val distance: List<ResponseApiMasterGetBodyDistance>,
    @SerialName("employee") val employee: List<ResponseApiMasterGetBodyEmployee>,
    @SerialName("salary_kind") val salaryKind: List<ResponseApiMasterGetBodySalaryKind>,
    @SerialName("shift_high") val shiftHigh: List<ResponseApiMasterGetBodyShiftLow>,
    @SerialName("shift") val shift: List<ResponseApiMasterGetBodyShiftLow>,
    @SerialName("period") val period: List<ResponseApiMasterGetBodyPeriod>,
    @SerialName("working_timezone") val workingTimezone: List<ResponseApiMasterGetBodyWorkingTimezone>,
    @SerialName("popular") val popular: List<ResponseApiMasterGetBodyPopular>,
    @SerialName("experience") val experience: List<ResponseApiMasterGetBodyExperience>,
    @SerialName("carrier") val carrier: List<ResponseApiMasterGetBodyCarrier>,
    @SerialName("holiday") val holiday: List<ResponseApiMasterGetBodyHoliday>,
    @SerialName("access") val access: List<ResponseApiMasterGetBodyAccess>,
    @SerialName("welfare") val welfare: List<ResponseApiMasterGetBodyWelfare>,
    @SerialName("job") val job: List<ResponseApiMasterGetBodyJob>,
)
