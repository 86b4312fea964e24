/*
 * Converts a job-get API response body into the app's JobDetail model in a single call with no
 * state kept between calls. buildJobDetail runs inside the response with `run`, so bare names read
 * the response's fields, while the caller supplies the job stock code separately. Display flags
 * equal to 1 gate the optional sections, which otherwise become null or empty lists. Multi-part
 * texts are assembled with joinToMyString. Nested response lists such as images, nationalities,
 * icons, free entries and shops are mapped into model types.
 */
package app.jobdetail

import java.util.Date

import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobGetBody
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.JobDetailFeature
import jp.taltanor.android.baito.foreign.model.JobDetailNationality
import jp.taltanor.android.baito.foreign.model.JobDetailTopImage
import jp.taltanor.android.baito.foreign.model.JobEntryFree
import jp.taltanor.android.baito.foreign.model.JobRequirementsFree
import jp.taltanor.android.baito.foreign.model.JobShop
import app.util.joinToMyString
import jp.taltanor.android.baito.foreign.common.toDate

/**
 * A stateless singleton, so buildJobDetail can be called from anywhere without setup.
 */
object JobDetailFactory {

    /**
     * Derived fields, traced: entryLimitDays of -1 gives expired true and 0 gives false, while
     * null becomes Int.MAX_VALUE and so is never expired. applyCmpFlg 0 maps applyWayType through
     * ApplyWayType.fromValue, and any other value gives NONE. Occupation "Cook" with appeal point
     * "Good pay" yields appeal "【Cook】Good pay", and both empty yield an empty string. shopName
     * comes from the first shop only, and isPublic is false only when invisibleFlg is exactly 1.
     */
    fun buildJobDetail(
        jobDetailV1: ResponseApiJobGetBody,
        jobStockCd: String
    ) = jobDetailV1.run {
        // readStatus always starts as NONE and handleDateTime as the time of the call, whatever the
        // response holds.
        JobDetail(
            jobStockCd = jobStockCd,
            readStatus = ReadStatus.NONE,
            applyWayType = if (applyCmpFlg == 0) ApplyWayType.fromValue(applyWayType) else ApplyWayType.NONE,
            saved = clipFlg == 1,
            expired = (entryLimitDays ?: Int.MAX_VALUE) < 0,
            handleDateTime = Date(),
            clientCd = clientCd,
            specialEntryUrl = specialEntryUrl,
            isPublic = invisibleFlg != 1,
            topImageList = if (jobImgShowFlg == 1) jobImg.orEmpty()
                .map { JobDetailTopImage(it.url, it.caption) }.toList() else emptyList(),
            appeal = "${if (recruitmentOccupationName.isNullOrEmpty()) "" else "【$recruitmentOccupationName】"}${if (recruitmentAppealPoint.isNullOrEmpty()) "" else recruitmentAppealPoint}",
            shopName = shop?.firstOrNull()?.shopName.orEmpty(),
            station = station,
            salary = salary,
            shift = shift,
            employee = employee,
            japaneseLevel = japaneseLevelId,
            deadlineDate = if (entryLimitDateShowFlg == 1) entryEndDate?.toDate() else null,
            deadlineDays = if (entryLimitDateShowFlg == 1) entryLimitDays else null,
            salaryKodawari = featureIconSalary.orEmpty(),
            nationality = internationalStudent.orEmpty()
                .map { JobDetailNationality(it.nationality, it.memberCount) }.toList(),
            feature = icon.orEmpty().mapNotNull {
                // A feature is kept when either url or caption is non-empty; note the model takes
                // them in swapped order, caption then url.
                if ((it.url.isNullOrEmpty() && it.caption.isNullOrEmpty()).not()) {
                    // Arguments are positional here, so reordering them changes which model field
                    // receives the caption and which the url.
                    JobDetailFeature(it.caption, it.url)
                } else {
                    // Returning null lets mapNotNull drop the icon, so an icon with both fields
                    // null or empty never reaches the feature list.
                    null
                }
            }.toList(),
            featureInfo = applicationRequirementsNote,
            catchCopyTitle = jobMessageTitle,
            catchCopyContent = jobMessageContent,
            prContent = infoPr,
            gaugeAge = if (kokogashiritaiShowFlg == 1) gaugeAge else null,
            gaugePersonality = if (kokogashiritaiShowFlg == 1) gaugePersonality else null,
            gaugeSex = if (kokogashiritaiShowFlg == 1) gaugeSex else null,
            gaugeMemberCount = if (kokogashiritaiShowFlg == 1) gaugeMemberCount else null,
            offerInfo = jobOfferContent,
            offerInfoKodawari = featureIconJob.orEmpty(),
            offerSalary = joinToMyString(
                "\n\n",
                salary,
                if (featureIconSalary?.contains("昇給あり") == true) "◆昇給あり" else "",
                salaryNote,
                if (paymentTypeName.isEmpty()) "" else "◆支払い方法：$paymentTypeName",
                paymentTypeNote,
                if (travelExpensesSupply.isEmpty()) "" else "◆交通費：$travelExpensesSupply",
                travelExpensesSupplyNote
            ),
            offerSalaryKodawari = featureIconSalary.orEmpty().toMutableList(),
            offerPeriod = joinToMyString("\n\n", period, periodNote),
            offerShift = if (shiftShowFlg == 1) joinToMyString(
                "\n\n", shift, workingTimezone
            ) else null,
            offerWeek = if (dayOfWeekShowFlg == 1) joinToMyString("\n\n", dayOfWeek, holiday) else null,
            offerWeekKodawari = featureIconWeek.orEmpty(),
            requirementsApplyRequirementsKodawari = featureIconApplyRequirements.orEmpty(),
            requirementsNote = applicationRequirementsNote,
            requirementsWelfareKodawari = if (welfareShowFlg == 1) (featureIconWelfare ?: emptyList()) else emptyList(),
            requirementsWelfare = if (welfareShowFlg == 1) welfareNote else null,
            requirementsFree = freeDetail.orEmpty().mapNotNull { detail ->
                val isNotNull = detail.showFlg != null
                // Only entries with showFlg exactly 1 and some title or content survive; a null
                // showFlg drops the entry.
                val isEnabled = (detail.showFlg == 1)
                // with(detail) makes title and content below resolve against the current entry
                // first.
                with(detail) {
                    // For example, showFlg 1 with an empty title and content "Full-time" passes,
                    // while showFlg 0 is dropped even when both texts are filled.
                    if (isNotNull && isEnabled && (title.isNullOrEmpty() && content.isNullOrEmpty()).not()) {
                        // Title and content are passed as they stand, so one of them may still be
                        // null or empty.
                        JobRequirementsFree(title = title, content = content)
                    } else {
                        // Rejected entries become null and are removed by mapNotNull, so the
                        // result can be shorter than freeDetail.
                        null
                    }
                }
            },
            shop = shop.orEmpty().mapIndexed { index, prop ->
                JobShop(
                    no = index + 1,
                    locationShopName = prop.locationShopName,
                    locationAddress = joinToMyString(
                        "",
                        prop.locationPrefectureName,
                        prop.locationCityName,
                        prop.locationAddress1,
                        prop.locationAddress2
                    ),
                    locationPrefectureName = prop.locationPrefectureName,
                    locationCityName = prop.locationCityName,
                    locationLat = prop.locationLat.toDoubleOrNull(),
                    locationLng = prop.locationLng.toDoubleOrNull(),
                    locationNote = prop.locationNote,
                    route = joinToMyString("\n", prop.locationShopName, prop.route, prop.routeNote),
                    routeKodawari = prop.featureIconAccess.orEmpty(),
                    shopCd = prop.shopCd,
                    shopName = prop.shopName,
                    entryPeriod = if (examinationShowFlg == 1) {
                        // With examinationShowFlg set to 1, a period of "3" and a note of
                        // "Weekends" give "3日間程度\nWeekends"; an empty period contributes an
                        // empty string.
                        joinToMyString(
                            "\n",
                            if (prop.examinationPeriod.isNullOrEmpty()) "" else "${prop.examinationPeriod}日間程度",
                            prop.examinationNote
                        )
                    } else {
                        // examinationShowFlg belongs to the response, not the shop, so one setting
                        // hides or shows the period on every shop. Shops are numbered from 1 by
                        // index. Latitude or longitude text that does not parse as a Double
                        // becomes null.
                        null
                    },
                    entryUrl = if (homepageShowFlg == 1 && prop.homepageShowFlg == 1) {
                        // The url shows only when both the job's homepageShowFlg and this shop's
                        // own flag are 1.
                        prop.hpUrl
                    } else {
                        // Any value other than 1 on either flag leaves entryUrl null.
                        null
                    }
                )
            },
            shopRouteVisible = access2ShowFlg == 1,
            entryFree = freeEntry.orEmpty().mapNotNull { entry ->
                val isNotNull = entry.showFlg != null
                // Same filter as the requirement list: showFlg must be 1 and title or content
                // non-empty.
                val isEnabled = entry.showFlg == 1
                // with(entry) lets title and content below refer to this free-entry item.
                with(entry) {
                    // Example: showFlg 1, title "Apply by phone" and content null passes, while a
                    // null showFlg fails at isNotNull.
                    if (isNotNull && isEnabled && (title.isNullOrEmpty() && content.isNullOrEmpty()).not()) {
                        // Each surviving entry keeps its position in freeEntry's order.
                        JobEntryFree(title = title, content = content)
                    } else {
                        // Dropped by mapNotNull, so entryFree holds only shown, non-blank entries.
                        null
                    }
                }
            },
            entryBusiness = businessDescription,
            occupation1Name = occupation1Name,
            occupation2Name = occupation2Name,
            tag = mutableListOf<String>().apply {
                // Tags concatenate the icon lists in a fixed order: job, salary, access, week,
                // application requirements, welfare. Duplicates across lists are kept.
                featureIconJob?.also { addAll(it) }
                // A null list is skipped by ?.also, so a missing icon group adds nothing.
                featureIconSalary?.also { addAll(it) }
                featureIconAccess?.also { addAll(it) }
                featureIconWeek?.also { addAll(it) }
                featureIconApplicationRequirements?.also { addAll(it) }
                // Welfare icons are added here regardless of welfareShowFlg, unlike
                // requirementsWelfareKodawari.
                featureIconWelfare?.also { addAll(it) }
            },
            shareContent = shareContent
        )
    }
}
