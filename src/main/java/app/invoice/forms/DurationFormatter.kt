/*
 * Converts between a minute count and "hours:minutes" text. Hours are not wrapped at 24, and
 * parsing returns 0 for empty or unparseable input.
 */
package app.invoice.forms

class DurationFormatter {

    /** Formats a number of minutes as "hours:minutes". */
    fun formatMinutes(minutes: Int): String {
        // Days are split off only to be folded back into hours: 1500 minutes gives 1 day and a
        // rest of 60, so the result is "25:00".
        val days = minutes / 1440
        val rest = minutes % 1440
        val hours = rest / 60
        val remainingMinutes = rest % 60
        // %02d pads to at least two digits, e.g. 5 becomes "05", using the default locale.
        val hoursText = String.format("%02d", days * 24 + hours)
        val minutesText = String.format("%02d", remainingMinutes)
        return hoursText + ":" + minutesText
    }

    /** Parses "hours:minutes" or plain minutes into minutes. */
    fun parseMinutes(formattedString: String): Int {
        var minutes = 0
        try {
            if (formattedString.isNotEmpty()) {
                if (formattedString.contains(':')) {
                    // With limit = 2, any further colons stay in the minutes part; "1:2:3" then
                    // fails to parse and the method returns 0.
                    val list = formattedString.split(':', limit = 2)
                    val hours = Integer.parseInt(list[0])
                    // An empty minutes part counts as 0, so "2:" gives 120.
                    if (list[1].isNotEmpty()) {
                        minutes = Integer.parseInt(list[1])
                    }
                    // Minutes are not limited to 59; "1:90" gives 150.
                    minutes = hours * 60 + minutes
                } else {
                    minutes = Integer.parseInt(formattedString)
                }
            }
        } catch (e: NumberFormatException) {
            // Unparseable input counts as zero minutes
        }
        return minutes
    }
}
