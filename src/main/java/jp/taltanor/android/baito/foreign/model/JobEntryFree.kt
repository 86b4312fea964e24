/*
 * Holds a nullable title and content pair and moves it across Android Parcels. The parcel
 * constructor reads title, then content, matching the order writeToParcel writes them. Any new
 * field must be added to both methods at the same position.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class JobEntryFree(
    val title: String?,
    val content: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Zero marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<JobEntryFree> {
        override fun createFromParcel(parcel: Parcel): JobEntryFree {
            return JobEntryFree(parcel)
        }

        override fun newArray(size: Int): Array<JobEntryFree?> {
            return arrayOfNulls(size)
        }
    }
}
