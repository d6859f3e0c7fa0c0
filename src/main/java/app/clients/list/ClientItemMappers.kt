package app.clients.list

import com.galrodex.invoicely.android.data.model.Client

/**
 * The client as a list row; a client carries no update time, so its row has none.
 */
fun Client.toClientItem() = ClientItem(
    hash = hash,
    firstName = firstName,
    lastName = lastName,
    companyName = companyName,
    personal = personal,
    countryCode = countryCode,
    email = email,
    phoneNumber = phoneNumber,
    updatedAt = null
)
