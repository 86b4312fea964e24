/*
 * Holds a nationality name with an int count and moves it across Android Parcels. writeToParcel
 * writes the string before the int, and the parcel constructor reads them in that same order. A
 * parcel whose nationality string is null makes reading throw.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailNationality(
    val nationality: String,
    val count: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Zero marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationality)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<JobDetailNationality> {
        override fun createFromParcel(parcel: Parcel): JobDetailNationality {
            return JobDetailNationality(parcel)
        }

        override fun newArray(size: Int): Array<JobDetailNationality?> {
            return arrayOfNulls(size)
        }
    }
}
