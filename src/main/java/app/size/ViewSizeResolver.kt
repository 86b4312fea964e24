/*
 * Carries a view and a subtractPadding flag for the e_2 contract and returns them from getView and
 * l. Two instances are equal only when both the view and the flag are equal. The hash is 31 times
 * the view's hash plus the flag's hash.
 */
package app.size

import android.view.View
import coil.size.e_2

public class ViewSizeResolver<T : View>(
    @JvmField public val view: T,
    public val subtractPadding: Boolean
) : e_2<T> {

    override fun getView() = view
    override fun l() = subtractPadding
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> &&
                view == other.view &&
                subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
