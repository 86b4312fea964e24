/*
 * Converts density-independent sizes to pixels, scales one size to fit another along a single
 * axis, and checks whether the default display is wide enough to count as a tablet. Size is a
 * width/height pair with no setters. Its isValid check guards the scaling arithmetic against
 * division by zero. When the input is invalid, scale reports it and returns the original size
 * instead of throwing.
 */
package io.repro.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import io.repro.android.ErrorReporter;

public class DisplayUtil {

    public static class Size {
        private int mWidth;
        private int mHeight;

        @Override
        public String toString() {
            return "mWidth: " + mWidth + " mHeight: " + mHeight;

        }

        public Size(int w, int h) {
            mWidth = w;
            mHeight = h;
        }

        public static Size empty() {
            return new Size(0, 0);
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidth() {
            return mWidth;
        }

        /**
         * Both sides must be strictly positive, so Size.empty() and any negative dimension fail;
         * this is what keeps scale from dividing by zero.
         */
        public boolean isValid() {
            return (mHeight > 0 && mWidth > 0);
        }
    }

    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, a density of 2.75 and 10 dp give 27.5, which
        // rounds to 28.
        return Math.round(scale * dp);
    }

    @SuppressLint("NewApi")
    private static int getDisplayWidth(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static Size scale(final Size orig, final Size within, ScaleMode mode) {
        switch (mode) {
            case FIT_TO_WIDTH_SCALE:
                if (orig.isValid() && within.isValid()) {
                    // Example: orig 400x300 within a width of 800 gives a ratio of 2.0 and a
                    // result of 800x600; the int cast truncates the other dimension toward zero.
                    float ratio = (float) within.getWidth() / orig.getWidth();
                    return new Size(within.getWidth(), (int) (orig.getHeight() * ratio));
                } else {
                    ErrorReporter.report("bounds for calculation were not valid");
                    return orig;
                }
            case FIT_TO_HEIGHT_SCALE:
                if (orig.isValid() && within.isValid()) {
                    // Same as the width case with the axes swapped: orig 400x300 within a height
                    // of 150 gives a ratio of 0.5 and a result of 200x150.
                    float ratio = (float) within.getHeight() / orig.getHeight();
                    return new Size((int) (orig.getWidth() * ratio), within.getHeight());
                } else {
                    ErrorReporter.report("bounds for calculation were not valid");
                    return orig;
                }
            default:
                // Reached only for a ScaleMode value with no case above; the 0x0 result fails
                // isValid.
                return Size.empty();
        }
    }

    public static boolean isTablet(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display disp = windowManager.getDefaultDisplay();
        int px = getDisplayWidth(disp);
        // The comparison uses the raw pixel width from Display.getSize, not dp.
        return px >= 720;
    }

    public enum ScaleMode {
        FIT_TO_WIDTH_SCALE,
        FIT_TO_HEIGHT_SCALE
    }

}
