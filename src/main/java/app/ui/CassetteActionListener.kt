package app.ui

import app.jobdetail.DalbeLia

/**
 * Receives the actions a user can take on one job cassette.
 */
interface CassetteActionListener {

    /**
     * Each call carries the cassette the action belongs to.
     */
    fun onApplyClick(dalbeLia: DalbeLia)

    fun onDeleteClick(dalbeLia: DalbeLia)

    fun onDetailClick(dalbeLia: DalbeLia)

    fun onSaveClick(dalbeLia: DalbeLia)

    fun onShareClick(dalbeLia: DalbeLia)

    fun onJobClick(dalbeLia: DalbeLia) {}

    fun onApplyTellClick(dalbeLia: DalbeLia) {}

    fun onApplyAppClick(dalbeLia: DalbeLia) {}
}
