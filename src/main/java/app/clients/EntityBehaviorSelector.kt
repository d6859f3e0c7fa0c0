/*
 * Returns the behavior for an entity type; each new EntityType value needs its own branch here.
 */
package app.clients

class EntityBehaviorSelector(
    private val clientEntityBehavior: ClientEntityBehavior,
    private val businessEntityBehavior: BusinessEntityBehavior
) {
    fun forType(type: EntityType): EntityBehavior = when(type) {
        EntityType.BUSINESS -> businessEntityBehavior
        EntityType.CLIENT -> clientEntityBehavior
    }
}
