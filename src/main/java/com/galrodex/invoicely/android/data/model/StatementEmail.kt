/*
 * Holds the recipients, subject and body of an email about a statement, and can be written to and
 * read back from a Parcel. The secondary constructor and writeToParcel must keep the same field
 * order.
 */
package com.galrodex.invoicely.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StatementEmail(
    val to: List<EmailHolder>,
    val bcc: List<EmailHolder>,
    val subject: String,
    val content: String,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: to, bcc, subject, content. A null string comes back
     * as "".
     */
    constructor(parcel: Parcel) : this(
        ArrayList<EmailHolder>().apply { parcel.readTypedList(this, EmailHolder.CREATOR) },
        ArrayList<EmailHolder>().apply { parcel.readTypedList(this, EmailHolder.CREATOR) },
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(to)
        parcel.writeTypedList(bcc)
        parcel.writeString(subject)
        parcel.writeString(content)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatementEmail> {
        override fun createFromParcel(parcel: Parcel): StatementEmail {
            return StatementEmail(parcel)
        }

        override fun newArray(size: Int): Array<StatementEmail?> {
            return arrayOfNulls(size)
        }
    }
}
