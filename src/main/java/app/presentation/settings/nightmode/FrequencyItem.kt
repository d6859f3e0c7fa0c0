package app.presentation.settings.nightmode

import e.d.a.a.l

data class FrequencyItem(
    val frequency: FrequencyOption,
    val title: String,
    val selected: Boolean,
) :
    l {
    /**
     * The id is the data class hash, so changing the title or the selected flag yields a different
     * id for the same option.
     */
    override fun a(): Long = hashCode().toLong()
}
