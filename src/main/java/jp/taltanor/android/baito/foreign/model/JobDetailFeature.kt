/*
 * Holds a feature text and an image source, both nullable, and moves them across Android Parcels.
 * The parcel constructor reads the fields in the order writeToParcel writes them. Changing one
 * order without the other would swap the two fields.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailFeature(
    val feature: String?,
    val imageSrc: String?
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
        dest.writeString(feature)
        dest.writeString(imageSrc)
    }

    companion object CREATOR : Parcelable.Creator<JobDetailFeature> {
        override fun createFromParcel(parcel: Parcel): JobDetailFeature {
            return JobDetailFeature(parcel)
        }

        override fun newArray(size: Int): Array<JobDetailFeature?> {
            return arrayOfNulls(size)
        }
    }
}
