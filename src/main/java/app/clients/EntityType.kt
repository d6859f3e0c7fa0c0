/*
 * Lists the two entity kinds that EntityBehaviorSelector dispatches on.
 */
package app.clients

enum class EntityType {
    CLIENT, BUSINESS
}
