/*
 * Immutable master record holding a carrier id, name and order value.
 */
package app.master

data class CarrierEntity(
        val carrierId: Int,
        val carrierName: String,
        val order: Int,
) {
    companion object
}
