/*
 * Pulls markdown links out of text and strips markup down to plain words.
 */
package app.tracker.model

class MarkdownLinkParser {

    fun parseLinks(s: String?): List<Link> {
        val input = s ?: ""
        // Emphasis markers also match but leave group 1 null, so only links remain; "**a**
        // [Docs](docs)" gives one Link("Docs", "docs").
        return linkPattern.findAll(input)
                .filter { matchResult -> matchResult.groups[1] != null }
                .map { matchResult -> Link(matchResult.groupValues[1], matchResult.groupValues[2]) }
                .toList()
    }

    fun plainText(s: String?): String {
        val input = s ?: ""
        // Newlines are deleted, not replaced, so "a\nb" becomes "ab"; "**Hi**  [a](b) there"
        // becomes "Hi there".
        return input.replace(linkPattern, "")
                .replace("\n", "")
                .split(" ")
                .filter { it.isNotEmpty() }
                .joinToString(" ")
    }

    companion object {
        // Matches emphasis markers (__, *, #) or a markdown link [name](url)
        val linkPattern = Regex("(?:__|[*#])|\\[(.*?)\\]\\((.*?)\\)")
    }
}
