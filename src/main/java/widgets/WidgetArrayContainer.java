/*
 * ConstraintWidget that keeps its children in an array with a separate count and feeds them into
 * dependency grouping.
 */
package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import analysis.DependencyFinder;
import analysis.DependencyGroup;

public class WidgetArrayContainer extends ConstraintWidget implements WidgetHelper {
    /**
     * Only the first childCount slots are read. The array starts with room for four.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public WidgetArrayContainer() {
    }

    /**
     * Does nothing.
     */
    @Override
    public void refresh() {
    }

    /**
     * Adds every child to widgetGroup first, then runs DependencyFinder.collect on each child in
     * order. This way the group already holds all children before any collect call starts.
     */
    public final void layoutChildren(int format, DependencyGroup widgetGroup, ArrayList widgets) {
        int i;
        for (i = 0; i < childCount; ++i) {
            ConstraintWidget child = children[i];
            widgetGroup.add((ConstraintWidget) child);
        }
        for (i = 0; i < childCount; ++i) {
            ConstraintWidget child = children[i];
            DependencyFinder.collect(child, format, widgets, widgetGroup);
        }
    }
}
