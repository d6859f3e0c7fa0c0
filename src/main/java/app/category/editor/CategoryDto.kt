/*
 * Holds one category's editable fields as strings, plus a default flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order, because a parcel is read back in sequence.
 */
package app.category.editor

import android.os.Parcel
import android.os.Parcelable

data class CategoryDto(
    val hash: String = "",
    val name: String = "",
    val description: String = "",
    val rate: String = "",
    val unit: String? = null,
    val default: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategoryDto> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. A null read for hash, name,
         * description or rate becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): CategoryDto = CategoryDto(
            hash = parcel.readString() ?: "",
            name = parcel.readString() ?: "",
            description = parcel.readString() ?: "",
            rate = parcel.readString() ?: "",
            unit = parcel.readString() ?: "",
            default = parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<CategoryDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(rate)
        parcel.writeString(unit)
        // The flag is stored as a single byte, 1 or 0. When read back, any nonzero byte counts as
        // true.
        parcel.writeByte(if (default) 1 else 0)
    }
}
