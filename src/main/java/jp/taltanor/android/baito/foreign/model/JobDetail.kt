/*
 * Holds the full details of one job posting and carries them between Android components by
 * flattening them into a Parcel. writeToParcel writes every constructor field in a fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order to rebuild the object, so any
 * field added, removed or reordered in one method must be mirrored in the other or every later
 * read shifts. Nullable Ints travel as a 0/1 presence flag followed by the value, object lists as
 * a count followed by each element's own parcel data, and enums as their constant names. The has…
 * properties are recomputed from the shop, welfare and share fields on every access.
 */
package jp.taltanor.android.baito.foreign.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import java.util.ArrayList
import java.util.Date

/**
 * Lint's missing-CREATOR warning is suppressed; the companion object named CREATOR below supplies
 * the creator.
 */
@SuppressLint("ParcelCreator")
data class JobDetail(
    val jobStockCd: String,
    val readStatus: ReadStatus,
    val applyWayType: ApplyWayType,
    val saved: Boolean,
    val expired: Boolean,
    val handleDateTime: Date,
    val clientCd: String,
    val specialEntryUrl: String?,
    val isPublic: Boolean,

    val topImageList: List<JobDetailTopImage>,

    val appeal: String?,
    val shopName: String?,
    val station: String?,
    val salary: String?,
    val shift: String?,
    val employee: String?,
    val japaneseLevel: Int?,
    val deadlineDate: Date?,
    val deadlineDays: Int?,
    val salaryKodawari: List<String>,

    val nationality: List<JobDetailNationality>,
    val feature: List<JobDetailFeature>,

    val featureInfo: String?,
    val catchCopyTitle: String?,
    val catchCopyContent: String?,
    val prContent: String?,

    val gaugeAge: Int?,
    val gaugePersonality: Int?,
    val gaugeSex: Int?,
    val gaugeMemberCount: Int?,

    // offer
    val offerInfo: String?,
    val offerInfoKodawari: List<String>,
    val offerSalary: String?,
    val offerSalaryKodawari: List<String>,
    val offerPeriod: String?,
    val offerShift: String?,
    val offerWeek: String?,
    val offerWeekKodawari: List<String>,

    // requirements
    val requirementsApplyRequirementsKodawari: List<String>,
    val requirementsNote: String?,

    val requirementsWelfare: String?,
    val requirementsWelfareKodawari: List<String>,
    val requirementsFree: List<JobRequirementsFree>,

    val shop: List<JobShop>,
    val shopRouteVisible: Boolean,

    // entry
    val entryFree: List<JobEntryFree>,
    val entryBusiness: String?,

    val occupation1Name: String?,
    val occupation2Name: String?,
    val tag: List<String>,
    val shareContent: String?
) : Parcelable {

    // Mutable copy of saved that starts equal to it. It is declared outside the constructor, so
    // data-class equals, hashCode and copy ignore it. writeToParcel writes saved, not this field,
    // so after a parcel round trip it is back to the original saved value.
    var currentSaved: Boolean = saved

    // True only when at least one shop reports a location address; an empty shop list gives false.
    val hasPublishedShop: Boolean
        get() = shop.isNotEmpty() && shop.any { it.hasLocationAddress() }

    // Same shape as hasPublishedShop, but tests JobShop.hasLocation instead of the address check.
    val hasShopWithLocation: Boolean
        get() = shop.isNotEmpty() && shop.any { it.hasLocation() }

    // Needs three things at once: a non-empty shop list, the shopRouteVisible flag, and at least
    // one shop with route info. If shopRouteVisible is false, the result is false whatever the
    // shops contain.
    val hasShopWithRouteVisible: Boolean
        get() = shop.isNotEmpty() && shopRouteVisible && shop.any { it.hasRouteInfo() }

    // True if either the welfare tag list has entries or the welfare text is non-null and
    // non-empty; for example, an empty list with "" gives false, and an empty list with "x" gives
    // true.
    val hasRequirementsWelfare: Boolean
        get() = requirementsWelfareKodawari.isNotEmpty() || !requirementsWelfare.isNullOrEmpty()

    val hasShareContent: Boolean
        get() = !shareContent.isNullOrEmpty()

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Write order here is the wire format that createFromParcel reads step by step, so the two
    // methods must change together.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jobStockCd)
        // Enums are stored by name, and the reader turns the name back with valueOf, so a renamed
        // constant cannot be read back.
        out.writeString(readStatus.name)
        out.writeString(applyWayType.name)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (saved) 1 else 0)
        out.writeInt(if (expired) 1 else 0)
        // Date goes through Java serialization; the reader casts the result back to Date.
        out.writeSerializable(handleDateTime)
        out.writeString(clientCd)
        // writeString accepts null, and the matching readString returns it as null.
        out.writeString(specialEntryUrl)
        out.writeInt(if (isPublic) 1 else 0)

        // The element count comes first so the reader knows how many JobDetailTopImage entries to
        // read before the next field.
        out.writeInt(topImageList.size)
        topImageList.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeString(appeal)
        out.writeString(shopName)
        out.writeString(station)
        out.writeString(salary)
        out.writeString(shift)
        out.writeString(employee)
        // Presence flag pattern: a level of 3 writes 1 then 3, while null writes only 0, so the
        // reader must check the flag before reading a second int.
        if (japaneseLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(japaneseLevel)
        }
        // Unlike handleDateTime, this Date may be null; the reader casts to Date? to allow that.
        out.writeSerializable(deadlineDate)
        if (deadlineDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deadlineDays)
        }
        // String lists are written with writeStringList and read back with createStringArrayList.
        out.writeStringList(salaryKodawari)

        out.writeInt(nationality.size)
        nationality.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(feature.size)
        feature.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeString(featureInfo)
        out.writeString(catchCopyTitle)
        out.writeString(catchCopyContent)
        out.writeString(prContent)

        // All four gauge values use the same flag-then-value pattern as japaneseLevel, in this
        // order.
        if (gaugeAge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gaugeAge)
        }
        if (gaugePersonality == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gaugePersonality)
        }
        if (gaugeSex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gaugeSex)
        }
        if (gaugeMemberCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gaugeMemberCount)
        }

        out.writeString(offerInfo)
        out.writeStringList(offerInfoKodawari)
        out.writeString(offerSalary)
        out.writeStringList(offerSalaryKodawari)
        out.writeString(offerPeriod)
        out.writeString(offerShift)
        out.writeString(offerWeek)
        out.writeStringList(offerWeekKodawari)

        out.writeStringList(requirementsApplyRequirementsKodawari)
        out.writeString(requirementsNote)
        out.writeString(requirementsWelfare)
        out.writeStringList(requirementsWelfareKodawari)
        // Each JobRequirementsFree writes itself after the count, exactly like the other nested
        // lists.
        out.writeInt(requirementsFree.size)
        requirementsFree.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(shop.size)
        shop.forEach {
            it.writeToParcel(out, flags)
        }

        // Written after the shop entries; the reader expects it at this point, not next to the
        // other flags.
        out.writeInt(if (shopRouteVisible) 1 else 0)

        out.writeInt(entryFree.size)
        entryFree.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(entryBusiness)
        out.writeString(occupation1Name)
        out.writeString(occupation2Name)
        out.writeStringList(tag)
        out.writeString(shareContent)
    }

    // Android finds this creator through the static CREATOR field that the named companion object
    // provides.
    companion object CREATOR : Parcelable.Creator<JobDetail> {
        override fun createFromParcel(parcel: Parcel): JobDetail {
            val jobStockCd = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val readStatus = ReadStatus.valueOf(parcel.readString())
            val applyWayType = ApplyWayType.valueOf(parcel.readString())
            // Any nonzero value counts as true, matching the 1/0 ints written for each boolean.
            val saved = parcel.readInt() != 0
            val expired = parcel.readInt() != 0
            // Cast to a non-null Date; a null read here would throw before construction.
            val handleDateTime = parcel.readSerializable() as Date
            val clientCd = parcel.readString()
            val specialEntryUrl = parcel.readString()
            val isPublic = parcel.readInt() != 0

            val topImageListSize = parcel.readInt()
            // Capacity is preset to the read count; each element then consumes its own fields from
            // the parcel in turn.
            val topImageList = ArrayList<JobDetailTopImage>(topImageListSize)
            for (i in 0 until topImageListSize) {
                topImageList.add(JobDetailTopImage.createFromParcel(parcel))
            }

            val appeal = parcel.readString()
            val shopName = parcel.readString()
            val station = parcel.readString()
            val salary = parcel.readString()
            val shift = parcel.readString()
            val employee = parcel.readString()
            // Reads the presence flag; the second readInt runs only when the flag is nonzero,
            // which keeps the parcel position aligned with what the writer produced.
            val japaneseLevel = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            // A nullable cast, because writeToParcel may have serialized a null deadlineDate.
            val deadlineDate = parcel.readSerializable() as Date?
            val deadlineDays = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            // Reads a list written by writeStringList and assigns it to a non-null List parameter.
            val salaryKodawari = parcel.createStringArrayList()

            val nationalityListSize = parcel.readInt()
            val nationalityList = ArrayList<JobDetailNationality>(nationalityListSize)
            for (i in 0 until nationalityListSize) {
                nationalityList.add(JobDetailNationality.createFromParcel(parcel))
            }

            val featureListSize = parcel.readInt()
            val featureList = ArrayList<JobDetailFeature>(featureListSize)
            for (i in 0 until featureListSize) {
                featureList.add(JobDetailFeature.createFromParcel(parcel))
            }

            val featureInfo = parcel.readString()
            val catchCopyTitle = parcel.readString()
            val catchCopyContent = parcel.readString()
            val prContent = parcel.readString()

            val gaugeAge = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            val gaugePersonality = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            val gaugeSex = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            val gaugeMemberCount = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }

            // The explicit types on these locals only restate the constructor's parameter types.
            val offerInfo: String? = parcel.readString()
            val offerInfoKodawari: List<String> = parcel.createStringArrayList()
            val offerSalary: String? = parcel.readString()
            val offerSalaryKodawari: List<String> = parcel.createStringArrayList()
            val offerPeriod: String? = parcel.readString()
            val offerShift: String? = parcel.readString()
            val offerWeek: String? = parcel.readString()
            val offerWeekKodawari: List<String> = parcel.createStringArrayList()

            // Requirements fields follow the same order as the writer: tag list, note, welfare
            // text, welfare tags.
            val requirementsApplyRequirementsKodawari = parcel.createStringArrayList()
            val requirementsNote = parcel.readString()
            val requirementsWelfare = parcel.readString()
            val requirementsWelfareKodawari = parcel.createStringArrayList()

            val requirementsFreeListSize = parcel.readInt()
            val requirementsFree = ArrayList<JobRequirementsFree>(requirementsFreeListSize)
            for (i in 0 until requirementsFreeListSize) {
                requirementsFree.add(JobRequirementsFree.createFromParcel(parcel))
            }

            // Despite its generic name, listSize counts shop entries only.
            val listSize = parcel.readInt()
            val shop = ArrayList<JobShop>(listSize)
            for (i in 0 until listSize) {
                shop.add(JobShop.createFromParcel(parcel))
            }

            // Read immediately after the shop entries, mirroring where the writer placed it.
            val shopRouteVisible = parcel.readInt() != 0

            val entryFreeListSize = parcel.readInt()
            val entryFree = ArrayList<JobEntryFree>(entryFreeListSize)
            for (i in 0 until entryFreeListSize) {
                entryFree.add(JobEntryFree.createFromParcel(parcel))
            }
            // Entry business text and the occupation names follow the entry list, as in the
            // writer.
            val entryBusiness = parcel.readString()

            val occupation1Name = parcel.readString()
            val occupation2Name = parcel.readString()
            // Stored in a local named tags but passed to the tag parameter.
            val tags = parcel.createStringArrayList()
            val shareContent = parcel.readString()

            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly; swapping two values of the same type would compile but put data in
            // the wrong fields.
            return JobDetail(
                jobStockCd,
                readStatus,
                applyWayType,
                saved,
                expired,
                handleDateTime,
                clientCd,
                specialEntryUrl,
                isPublic,
                topImageList,
                appeal,
                shopName,
                station,
                salary,
                shift,
                employee,
                japaneseLevel,
                deadlineDate,
                deadlineDays,
                salaryKodawari,
                nationalityList,
                featureList,
                featureInfo,
                catchCopyTitle,
                catchCopyContent,
                prContent,
                gaugeAge,
                gaugePersonality,
                gaugeSex,
                gaugeMemberCount,
                offerInfo,
                offerInfoKodawari,
                offerSalary,
                offerSalaryKodawari,
                offerPeriod,
                offerShift,
                offerWeek,
                offerWeekKodawari,
                requirementsApplyRequirementsKodawari,
                requirementsNote,
                requirementsWelfare,
                requirementsWelfareKodawari,
                requirementsFree,
                shop,
                shopRouteVisible,
                entryFree,
                entryBusiness,
                occupation1Name,
                occupation2Name,
                tags,
                shareContent
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for callers that unparcel
         * arrays of JobDetail.
         */
        override fun newArray(size: Int): Array<JobDetail?> {
            return arrayOfNulls(size)
        }
    }
}
