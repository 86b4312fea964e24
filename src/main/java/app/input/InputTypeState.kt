/*
 * Holds an InputType, starting from the given code, in snapshot state made by
 * SeparatedAppender.createState. value reads back the current integer code.
 */
package app.input

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.performance.SeparatedAppender

/**
 * State で保持される入力方法
 */
class InputTypeState(value: Int, val onChange:(InputType)->Boolean): SelectAppInputTypeView {
    val state: ParcelableSnapshotMutableState<InputType> = SeparatedAppender.createState(InputType(value))

    override val value: Int
        get() = state.value.value
}
