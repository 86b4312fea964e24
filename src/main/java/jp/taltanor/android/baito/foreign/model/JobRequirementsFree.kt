/*
 * Holds a title and content, both nullable, and moves them across Android Parcels. Reading in the
 * parcel constructor must follow the write order in writeToParcel, title first and content second.
 * A mismatch would silently swap the fields.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class JobRequirementsFree(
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

    companion object CREATOR : Parcelable.Creator<JobRequirementsFree> {
        override fun createFromParcel(parcel: Parcel): JobRequirementsFree {
            return JobRequirementsFree(parcel)
        }

        override fun newArray(size: Int): Array<JobRequirementsFree?> {
            return arrayOfNulls(size)
        }
    }
}
