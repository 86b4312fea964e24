/*
 * Holds a list's scroll state as an item position and an offset.
 */
package app.jobdetail

data class ListScroll(val position: Int, val offset: Int)
