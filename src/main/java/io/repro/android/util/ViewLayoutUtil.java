/*
 * Sets width, size, margins and background on Android views, reporting and skipping a null view
 * instead of throwing. Each layout setter changes the view's current LayoutParams in place, then
 * hands them back through setLayoutParams so the view is laid out again.
 */
package io.repro.android.util;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import io.repro.android.ErrorReporter;

public class ViewLayoutUtil {

    public static void setWidth(View v, int width) {
        if (v == null) {
            ErrorReporter.report("v should not be null");
            return;
        }
        // The view must already have LayoutParams, which it gets from its parent or from an
        // earlier setLayoutParams; otherwise lp is null and the next line throws.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = width;
        v.setLayoutParams(lp);
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v == null) {
            ErrorReporter.report("v should not be null");
            return;
        }
        // Margins require MarginLayoutParams; a view with any other kind is reported and left
        // unchanged.
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ErrorReporter.report("the LayoutParams of v should be ViewGroup.MarginLayoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = top;
        lp.rightMargin = right;
        lp.bottomMargin = bottom;
        v.setLayoutParams(lp);
    }

    public static void setSize(View v, Point size) {
        if (v == null) {
            ErrorReporter.report("v should not be null");
            return;
        }

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // size must not be null; x becomes the width and y the height.
        lp.width = size.x;
        lp.height = size.y;
        v.setLayoutParams(lp);
    }

    @SuppressLint("NewApi")
    public static void setBackground(View v, Drawable bg) {
        if (v == null) {
            // A null view is ignored silently here, unlike in the other setters, which report it.
            return;
        }
        v.setBackground(bg);
    }
}
