/*
 * Carries one report question with its answers, a closable flag and an int questionDiv, and moves
 * it across Android Parcels. writeToParcel writes the two strings, then the answer count, then
 * each answer through its own writeToParcel, then closable as 1 or 0, then questionDiv. The parcel
 * constructor reads these back in exactly that order.
 */
package jp.taltanor.android.baito.foreign.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyReportQuestion(
    val questionId: String,
    val questionContent: String,
    val answerList: List<ApplyReportAnswer>,
    val closable: Boolean,
    val questionDiv: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.let { p ->
            with(p.readInt()) {
                ArrayList<ApplyReportAnswer>(this).apply {
                    for (i in 0 until this@with) {
                        add(ApplyReportAnswer.CREATOR.createFromParcel(p))
                    }
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(questionContent)

        val list = answerList
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }

        // The boolean is stored as an int. Reading treats any non-zero value as true.
        dest.writeInt(if (closable) 1 else 0)
        dest.writeInt(questionDiv)
    }

    companion object CREATOR : Parcelable.Creator<ApplyReportQuestion> {
        override fun createFromParcel(parcel: Parcel): ApplyReportQuestion {
            return ApplyReportQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ApplyReportQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
