/*
 * ConstraintWidget that holds a list of child widgets and passes some operations down to them.
 * updateChildren recurses into nested groups. E() empties the list and then runs the base
 * behavior. H(...) runs the base behavior and then repeats it on each child.
 */
package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import solver.SolverCache;

public class WidgetGroup extends ConstraintWidget {
    /**
     * Holds the child widgets. E() empties it, and H visits each entry.
     */
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public WidgetGroup() {
    }

    /**
     * The int argument is ignored; the super constructor is always called with 0, 0.
     */
    public WidgetGroup(int i) {
        super(0, 0);
    }

    /**
     * Only descends into nested WidgetGroups at any depth and does nothing else itself. Other
     * children are skipped, and a null list returns at once.
     */
    public void updateChildren() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof WidgetGroup) {
                ((WidgetGroup) constraintWidget).updateChildren();
            }
        }
    }

    /**
     * The list is emptied before super.E() runs.
     */
    @Override
    public void E()
    {
        children.clear();
        super.E();
    }

    /**
     * The base H runs on this widget before any child, passing the same SolverCache to each.
     */
    @Override
    public final void H(SolverCache bVar)
    {
        super.H(bVar);
        // The size is read once before the loop, so widgets added to children during a child's H
        // call are not visited in this pass.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) children.get(i)).H(bVar);
        }
    }
}
