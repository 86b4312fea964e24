/*
 * Carries one answer to a report question, with the id of the question that follows it, and moves
 * it across Android Parcels. The parcel constructor reads the three strings in the same order
 * writeToParcel writes them. If either of the first two strings is null, reading throws.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyReportAnswer(
    val answerId: String,
    val answerContent: String,
    val nextQuestionId: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answerId)
        dest.writeString(answerContent)
        dest.writeString(nextQuestionId)
    }

    companion object CREATOR : Parcelable.Creator<ApplyReportAnswer> {
        override fun createFromParcel(parcel: Parcel): ApplyReportAnswer {
            return ApplyReportAnswer(parcel)
        }

        override fun newArray(size: Int): Array<ApplyReportAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
