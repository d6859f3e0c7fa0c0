/*
 * Maps each entity type to its display name string resource. formatEntityName is a plain function
 * form of the same lookup.
 */
package ui.clients.detail

import android.content.res.Resources
import app.clients.EntityType
import com.galrodex.invoicely.android.R

/**
 * The name of the entity kind as the success messages show it ("Client", "Business").
 */
fun EntityType.displayName(resources: Resources): String = resources.getString(
    when (this) {
        // The when covers every entity type and needs no else branch; a new type must be added
        // here.
        EntityType.CLIENT -> R.string.entity_name_client
        EntityType.BUSINESS -> R.string.entity_name_business
    }
)

fun formatEntityName(entityType: EntityType, resources: Resources): String = entityType.displayName(resources)
