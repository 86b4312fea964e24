/*
 * Holds one mutable count starting at zero; equality follows its value.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

}
