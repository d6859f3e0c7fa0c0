package com.galrodex.invoicely.android.data.model

import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.objectbox.kotlin.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObjectBoxStoreTest {

    private val store = BoxStoreBuilder(ModelBuilder().build()).apply { entity(Client_.__INSTANCE) }.build()
    private val box = store.boxFor(Client::class.java)

    @Test
    fun storesAndReadsClients() {
        val client = Client(hash = "c1", firstName = "Ada", lastName = "King", email = null, archived = true,
            customFields = listOf(CustomField("vat", "42")))
        val id = box.put(client)

        assertEquals(id, client.id)
        assertEquals(client, box.get(id))
        assertNull(box.get(id).email)
        box.put(client.copy(firstName = "Grace"))
        assertEquals(listOf("Grace"), box.all.map { it.firstName })
    }

    @Test
    fun queriesJoinOrWithTheLastCondition() {
        box.put(listOf(Client(hash = "a", remoteBusinessId = 1, companyName = "Acme"),
            Client(hash = "b", remoteBusinessId = 2, companyName = "Acme"),
            Client(hash = "c", remoteBusinessId = 1, companyName = "Zeta")))
        val found = box.query {
            equal(Client_.remoteBusinessId, 1)
            equal(Client_.companyName, "ACME")
            or()
            equal(Client_.hash, "c")
            orderDesc(Client_.hash)
        }.find()
        assertEquals(listOf("c", "a"), found.map { it.hash })
    }
}
