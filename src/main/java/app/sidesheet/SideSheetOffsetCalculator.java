package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * {@link SheetOffsetBase} for {@link SideSheetBehavior}.
 *
 */
public final class SideSheetOffsetCalculator extends SheetOffsetBase {

	public final SideSheetBehavior<? extends View> sheet;

	/**
	 * Creates a calculator for the given {@link SideSheetBehavior}.
	 *
	 * @param sheet a {@link SideSheetBehavior}.
	 */
	public SideSheetOffsetCalculator(SideSheetBehavior<? extends View> sheet) {
		this.sheet = sheet;
	}

	@Override
	public int getCollapsedOffset() {
		// Clamped at zero. With m=100, l=20 and n=90 the difference is -10, so 0 is returned.
		return Math.max(0, (sheet.m - sheet.l) - sheet.n);
	}
}
