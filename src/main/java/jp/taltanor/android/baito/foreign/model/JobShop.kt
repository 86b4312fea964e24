/*
 * Holds one shop's location, route and entry details and makes them both Parcelable and
 * Serializable. The has* checks treat null and empty text alike. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable coordinate is
 * carried as a flag int, followed by a double only when the coordinate is present.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class JobShop(
        private val no: Int,
        private val locationShopName: String?,
        private val locationAddress: String?,
        private val locationPrefectureName: String?,
        private val locationCityName: String?,
        private val locationLat: Double?,
        private val locationLng: Double?,
        private val locationNote: String?,
        private val route: String?,
        private val routeKodawari: List<String>,
        private val shopCd: String?,
        private val shopName: String?,
        val entryPeriod: String?,
        val entryUrl: String?
) : Parcelable, Serializable {

    fun hasLocationAddress() = locationAddress.isNullOrEmpty().not()

    fun hasEntryPeriod() = entryPeriod.isNullOrEmpty().not()

    fun hasShopName() : Boolean = !shopName.isNullOrEmpty()

    fun hasEntryUrl() = entryUrl.isNullOrEmpty().not()

    fun getLocationAddress(): String? {
        return locationAddress
    }

    fun getLocationCityName(): String? {
        return locationCityName
    }

    fun getLocationLat(): Double? {
        return locationLat
    }

    fun getLocationLng(): Double? {
        return locationLng
    }

    fun getLocationNote(): String? {
        return locationNote
    }

    fun getLocationPrefectureName(): String? {
        return locationPrefectureName
    }

    fun getLocationShopName(): String? {
        return locationShopName
    }

    /**
     * A location exists when there is an address or a note, or when both coordinates are set. For
     * example, an empty address and note with only a latitude gives false.
     */
    fun hasLocation(): Boolean {
        if ((locationAddress.isNullOrEmpty() && locationNote.isNullOrEmpty()) &&
                (locationLat == null || locationLng == null))
            return false
        return true
    }

    fun getNo(): Int{
        return no
    }

    fun getRoute(): String? {
        return route
    }

    fun getRouteKodawari(): List<String> {
        return routeKodawari
    }

    /**
     * Route info counts as present if any one of the location shop name, the route text or the
     * route kodawari list is non-empty.
     */
    fun hasRouteInfo(): Boolean {
        if (locationShopName.isNullOrEmpty() && route.isNullOrEmpty() && routeKodawari.isEmpty())
            return false
        return true
    }

    fun getShopCd(): String? {
        return shopCd
    }

    fun getShopName(): String? {
        return shopName
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(no)
        parcel.writeString(locationShopName)
        parcel.writeString(locationAddress)
        parcel.writeString(locationPrefectureName)
        parcel.writeString(locationCityName)
        // Null is written as 0, and a present value as 1 followed by the double, because
        // writeDouble takes no null. createFromParcel reads this flag before deciding whether to
        // read a double.
        if (locationLat == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeDouble(locationLat)
        }
        if (locationLng == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeDouble(locationLng)
        }
        parcel.writeString(locationNote)
        parcel.writeString(route)
        // The list is read back with createStringArrayList at this same position.
        parcel.writeStringList(routeKodawari)
        parcel.writeString(shopCd)
        parcel.writeString(shopName)
        parcel.writeString(entryPeriod)
        parcel.writeString(entryUrl)
    }

    companion object CREATOR : Parcelable.Creator<JobShop> {

        override fun createFromParcel(parcel: Parcel): JobShop {
            // Arguments follow the constructor's parameter order, which matches the write order.
            // Reordering either side shifts every later field.
            return JobShop(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobShop?> {
            return arrayOfNulls(size)
        }
    }

}
