/*
 * Holds a url and a caption, both nullable, and moves them across Android Parcels. The parcel
 * constructor reads the two strings in the order writeToParcel writes them. If either order
 * changes alone, url and caption come back swapped.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailTopImage(
    val url: String?,
    val caption: String?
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
        dest.writeString(url)
        dest.writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<JobDetailTopImage> {
        override fun createFromParcel(parcel: Parcel): JobDetailTopImage {
            return JobDetailTopImage(parcel)
        }

        override fun newArray(size: Int): Array<JobDetailTopImage?> {
            return arrayOfNulls(size)
        }
    }
}
