/*
 * Wraps an Epoxy controller adapter so a pager can scroll its items without end. This adapter
 * reports a huge count and maps each position back onto the wrapped adapter by modulo. The wrapped
 * adapter creates, binds and recycles every view, while the observer keeps this adapter's
 * notifications in step with it.
 */
package nc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * Pages for a ViewPager2 that loop: the Epoxy adapter's items repeat without end (position modulo
 * its item count), and none are shown while it has none.
 */
class TopImagePagerAdapter(val epoxyAdapter: EpoxyControllerAdapter) : RecyclerView.Adapter<EpoxyViewHolder>() {

    init {
        // Any change in the wrapped adapter triggers a full refresh here, because this adapter's
        // positions do not line up one to one with the wrapped ones.
        epoxyAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Reporting 0 when the wrapped adapter is empty means no position is ever asked for, so the
     * modulo below never divides by zero.
     */
    override fun getItemCount(): Int = if (epoxyAdapter.itemCount > 0) Int.MAX_VALUE else 0

    /**
     * Example: with 3 items, position 7 maps to item 1 (7 % 3), and onBindViewHolder maps it the
     * same way.
     */
    override fun getItemViewType(position: Int): Int = epoxyAdapter.getItemViewType(position % epoxyAdapter.itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpoxyViewHolder =
        epoxyAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int) =
        epoxyAdapter.onBindViewHolder(holder, position % epoxyAdapter.itemCount)

    /**
     * The holder came from the wrapped adapter's onCreateViewHolder, so it is handed back to that
     * adapter for recycling.
     */
    override fun onViewRecycled(holder: EpoxyViewHolder) = epoxyAdapter.onViewRecycled(holder)
}
