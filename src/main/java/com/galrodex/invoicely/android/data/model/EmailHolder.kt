/*
 * A parcelable recipient: writeToParcel writes name then email, and the Parcel constructor reads
 * them back in that same order, so both must change together.
 */
package com.galrodex.invoicely.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One recipient of an e-mail, shown as a chip: a name where known, and the address.
 */
data class EmailHolder(
    val name: String? = null,
    val email: String?,
) : Parcelable {
    /**
     * Either string may come back null, which the nullable properties allow.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmailHolder> {
        override fun createFromParcel(parcel: Parcel): EmailHolder = EmailHolder(parcel)

        override fun newArray(size: Int): Array<EmailHolder?> = arrayOfNulls(size)
    }
}
