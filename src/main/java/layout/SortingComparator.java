/*
 * Comparator whose ordering is fixed by a type code at construction. Code 0 orders Compose
 * LayoutNodes by a float reached through z.n.w and settles ties with z(). Any other code orders
 * EntryTable entries by the natural order of their keys. Passing objects of the wrong kind throws
 * ClassCastException.
 */
package layout;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

import entries.EntryTable;
import id.Intrinsics;

public final class SortingComparator implements Comparator {
    /**
     * Selects the comparison branch: 0 means LayoutNode, and any other value means
     * EntryTable.Entry.
     */
    public final int type;

    public SortingComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.type) {
            case 0:
                // Layout nodes: by the float key first, ties broken by z()
                LayoutNode layoutNode = (LayoutNode) t;
                LayoutNode layoutNode2 = (LayoutNode) t2;
                float firstKey =
                        layoutNode.z.n.w;
                float secondKey =
                        layoutNode2.z.n.w;
                // Keys 1.5 and 1.5 tie under ==, so Intrinsics.compare of the z() values decides.
                // Keys 1.0 and 2.0 give Float.compare, which is -1. Because the tie test uses ==,
                // 0.0 and -0.0 count as a tie. A NaN key never ties and falls to Float.compare.
                return (firstKey > secondKey ? 1 : (firstKey == secondKey ? 0 : -1)) == 0 ? Intrinsics.compare(layoutNode.z(), layoutNode2.z()) : Float.compare(firstKey, secondKey);
            default:
                EntryTable.Entry entry = (EntryTable.Entry) t;
                EntryTable.Entry entry2 = (EntryTable.Entry) t2;
                // A null key makes compareTo throw NullPointerException.
                return entry.key().compareTo(entry2.key());
        }
    }
}
