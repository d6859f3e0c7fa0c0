/*
 * A named link that can travel in bundles and intents and prints in markdown form, so Link("Docs",
 * "docs") prints as [Docs](docs).
 */
package app.tracker.model

import android.os.Parcel
import android.os.Parcelable

data class Link(val visibleName: String, val url: String) : Parcelable {

    override fun toString(): String {
        return "[$visibleName]($url)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(visibleName)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Link> {

        /**
         * Reads the fields in the order writeToParcel wrote them; a null string comes back as
         * empty.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Link(readString() ?: "", readString() ?: "")
        }

        override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
    }
}
