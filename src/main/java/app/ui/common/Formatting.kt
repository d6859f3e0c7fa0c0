/*
 * Works out the text a client is displayed under once, in DisplayName.of, and reads it back
 * through text() or toString().
 */
package app.ui.common

import com.galrodex.invoicely.android.data.model.Client

object Formatting {

    /**
     * The name a client is shown by: personal clients prefer their full name, companies prefer
     * the company name; an empty one falls back to the other.
     */
    class DisplayName private constructor(private val value: String) {

        fun text(): String = value

        override fun toString(): String = value

        companion object {
            @JvmStatic
            fun of(client: Client): DisplayName {
                // Trimming drops the joining space when either part is empty, so a client with no
                // names yields an empty string and the fallback to the other name runs.
                val fullName = "${client.firstName} ${client.lastName}".trim()
                val companyName = client.companyName.orEmpty()
                return DisplayName(
                    if (client.personal) fullName.ifEmpty { companyName } else companyName.ifEmpty { fullName }
                )
            }
        }
    }
}
