/*
 * Looks up statement editors by a descriptor made of statement type, optional id and action kind.
 * Callers fill the public map, check with hasEditor and fetch with getEditor, which throws when no
 * entry exists. Actions are parcelable, and only Create carries data: its client hash.
 */
package app.statement.editor

import android.os.Parcel
import android.os.Parcelable
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Provider

/**
 * StatementEditorMap provides a [StatementEditor] for a given [StatementEditorMap.Descriptor].
 */
class StatementEditorMap(
    val statementEditorProvider: Provider<StatementEditor>
) {

    /**
     * Public and mutable, so entries are added from outside, and getEditor needs the descriptor
     * registered first.
     */
    val editors = mutableMapOf<Descriptor, StatementEditor>()

    fun hasEditor(descriptor: Descriptor?): Boolean {
        // A null descriptor finds no entry and yields false.
        return editors[descriptor] != null
    }

    fun getEditor(descriptor: Descriptor): StatementEditor {
        // checkNotNull throws IllegalStateException with this message when the descriptor has no
        // entry.
        return checkNotNull(editors[descriptor]) {
            "No StatementEditor provided for id: $descriptor"
        }
    }

    data class Descriptor(
        val type: StatementType,
        val id: String?,
        val action: Action
    ) {

        // Actions are compared by their kind only, not by their contents.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Descriptor

            if (type != other.type) return false
            if (id != other.id) return false
            // Only the runtime class counts, so with equal type and id, Create("a") equals
            // Create("b") and one editor serves both.
            return action::class == other.action::class
        }

        /**
         * Action is left out, so descriptors that are equal under the rule above always hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            return result
        }
    }

    sealed class Action : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Dataless actions write nothing, and their CREATOR rebuilds a fresh instance.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        data class Create(val clientHash: String?) : Action() {
            /**
             * The nullable hash is written here and read back by CREATOR in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(clientHash)

            companion object {
                @JvmField val CREATOR = creator { Create(it.readString()) }
            }
        }

        class Discard : Action() {
            companion object {
                @JvmField val CREATOR = creator { Discard() }
            }
        }

        class Close : Action() {
            companion object {
                @JvmField val CREATOR = creator { Close() }
            }
        }

        class Cancel : Action() {
            companion object {
                @JvmField val CREATOR = creator { Cancel() }
            }
        }

        private companion object {
            inline fun <reified T : Action> creator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
                override fun createFromParcel(parcel: Parcel): T = read(parcel)
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
        }
    }
}
