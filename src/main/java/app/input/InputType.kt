/*
 * Wraps an input method code so instances compare and hash by that code. The code 1 prints as
 * Touch, 2 as Keyboard, and any other value as Error.
 */
package app.input

/**
 * タッチによる入力か、キーボードからの入力か
 */
class InputType(val value: Int){
    override fun equals(other: Any?): Boolean {
        return if (other is InputType) value == other.value else false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return when(value){
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}
