/*
 * Keeps a mutable map from Descriptor keys to RecurringProfileEditor instances and looks editors
 * up by descriptor. A Descriptor matches another when type and id are equal and both actions are
 * the same subclass, whatever data the action holds. Actions are Parcelable, so each one can be
 * rebuilt from a Parcel by its CREATOR.
 */
package app.recurring

import android.os.Parcel
import android.os.Parcelable

import com.galrodex.invoicely.android.data.model.RecurringProfileType

import javax.inject.Inject
import javax.inject.Provider

class RecurringProfileEditorMap @Inject constructor(
    val statementEditorProvider: Provider<RecurringProfileEditor>,
) {

    /**
     * Entries must be put here before getEditor asks for that descriptor; putting an equal
     * descriptor again replaces the earlier editor.
     */
    val editors = mutableMapOf<Descriptor, RecurringProfileEditor>()

    /**
     * Throws IllegalStateException instead of returning null, so callers get either a non-null
     * editor or an exception.
     */
    fun getEditor(descriptor: Descriptor): RecurringProfileEditor =
        editors[descriptor]
            ?: throw IllegalStateException("No StatementEditor provided for id: $descriptor")

    data class Descriptor(
        val type: RecurringProfileType,
        val id: String?,
        val action: Action
    ) {

        // Actions are compared by their class only, so the action is left out of the hash
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Descriptor

            if (type != other.type) return false
            if (id != other.id) return false
            // Create("a") and Create("b") pass this check, as does any pair of Create actions.
            if (action::class != other.action::class) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // A null id adds 0, so a descriptor with a null id hashes to 31 times the type's hash;
            // equal descriptors share a hash because only exactly compared fields are used.
            result = 31 * result + (id?.hashCode() ?: 0)
            return result
        }
    }

    sealed class Action : Parcelable {

        class Dismiss() : Action() {

            constructor(parcel: Parcel) : this()

            /**
             * Dismiss, Close and Open carry no data, so nothing is written and their Parcel
             * constructors read nothing.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Dismiss> {
                override fun createFromParcel(parcel: Parcel): Dismiss = Dismiss(parcel)

                override fun newArray(size: Int): Array<Dismiss?> = arrayOfNulls(size)
            }
        }

        class Close() : Action() {

            constructor(parcel: Parcel) : this()

            override fun writeToParcel(parcel: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Close> {
                override fun createFromParcel(parcel: Parcel): Close = Close(parcel)

                override fun newArray(size: Int): Array<Close?> = arrayOfNulls(size)
            }
        }

        class Open() : Action() {

            constructor(parcel: Parcel) : this()

            override fun writeToParcel(parcel: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Open> {
                override fun createFromParcel(parcel: Parcel): Open = Open(parcel)

                override fun newArray(size: Int): Array<Open?> = arrayOfNulls(size)
            }
        }

        data class Create(val clientHash: String?) : Action() {

            /**
             * Reads back the single string written by writeToParcel, so a null clientHash comes
             * back as null.
             */
            constructor(parcel: Parcel) : this(parcel.readString())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(clientHash)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Create> {
                override fun createFromParcel(parcel: Parcel): Create = Create(parcel)

                override fun newArray(size: Int): Array<Create?> = arrayOfNulls(size)
            }
        }
    }
}
