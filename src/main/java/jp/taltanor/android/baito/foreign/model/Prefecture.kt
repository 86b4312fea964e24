/*
 * Pairs a prefecture id with its name and writes both as strings to a Parcel, so the pair can pass
 * between Android components.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class Prefecture(
        val id: String,
        val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Prefecture> {

        /**
         * Reads the id and then the name, the same order that writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Prefecture {
            return Prefecture(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Prefecture?> {
            return arrayOfNulls(size)
        }
    }
}
