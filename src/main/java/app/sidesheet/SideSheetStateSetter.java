package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import app.runnable.DispatchRunnable;
import app.strings.StringConcat;
import app.util.TextBuilder;
import app.view.ViewSupport;
import app.viewaction.ViewAction;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * {@link ViewAction} which changes state of {@link SideSheetBehavior}.
 */
public final class SideSheetStateSetter implements ViewAction {
	public final SideSheetBehavior sheet;
	public final int state;

	public SideSheetStateSetter(SideSheetBehavior sheet, int state) {
		this.sheet = sheet;
		this.state = state;
	}

	@Override
	public boolean apply(View view) {
		// states 1 (dragging) and 2 (settling) may only be entered by the behavior itself
		if (state == 1 || state == 2) {
			throw new IllegalArgumentException(StringConcat.concat(TextBuilder.builder("STATE_"),
					state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		}
		// The reference can be missing or already cleared. Both cases skip the view path and hand
		// the state straight to the behavior below.
		Reference viewRef = sheet.o;
		if (viewRef != null && viewRef.get() != null) {
			View sheetView = (View) sheet.o.get();
			DispatchRunnable settle = new DispatchRunnable(state, 1, sheet);
			ViewParent parent = sheetView.getParent();
			// defer until the pending layout pass when the view is attached
			if (parent != null && parent.isLayoutRequested()
					&& ViewSupport.AttachHelper.isAttached(sheetView)) {
				// Posting lets the pending layout pass finish before the state is applied.
				// Otherwise the change runs at once on the calling thread.
				sheetView.post(settle);
			} else {
				settle.run();
			}
		} else {
			sheet.s(state);
		}
		// Always true. Rejected states throw instead of returning false.
		return true;
	}
}
