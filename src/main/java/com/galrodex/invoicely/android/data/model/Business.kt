package com.galrodex.invoicely.android.data.model

import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity

import org.threeten.bp.ZonedDateTime

/**
 * createdAt is stored as a Long column through ZonedDateTimeConverter; the other fields
 * map directly.
 */
@Entity
data class Business(
  var id: Long = 0,
  val remoteId: Long,
  val name: String,
  val identifier: String,
  val isPersonal: Boolean,
  @Convert(converter = ZonedDateTimeConverter::class, dbType = Long::class)
  val createdAt: ZonedDateTime,
  val hash: String,
  val companyName: String?,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val currency: String?,
  val language: String?,
  val address1: String?,
  val address2: String?,
  val city: String?,
  val state: String?,
  val zipCode: String?,
  val countryCode: String?,
  val phoneNumber: String?,
  val faxNumber: String?,
  val websiteUrl: String?,
  val taxId: String?,
  val notes: String?,
  val customFields: List<@JvmSuppressWildcards CustomField> = emptyList(),
) : InvoicelyIdentifiable {

  private val fullName
    get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

  val displayName
    get() =
      if (isPersonal) {
        if (fullName.isNotEmpty()) {
          fullName
        } else {
          companyName ?: ""
        }
      } else {
        // Business profiles prefer the company name and fall back to the trimmed first and last
        // name; an empty company name counts as missing.
        if (companyName.isNullOrEmpty()) {
          fullName
        } else {
          companyName
        }
      }

  /**
   * "Ann Lee" gives "AL"; a single word gives its first letter. Blank names give an empty string,
   * and empty words from repeated spaces are skipped.
   */
  val initials
    get() =
      name.trim().split(" ").filter { it.isNotEmpty() }.run {
        when (size) {
          0 -> ""
          1 -> this[0][0].toString()
          else -> "${this[0][0]}${this[lastIndex][0]}"
        }
      }

  override var localId: Long
    get() = id
    set(newLocalId) {
      id = newLocalId
    }

  /**
   * The remote hash is the stored hash field.
   */
  override val remoteHash: String get() = hash
}
