/*
 * Collects unrelated static helpers and constants. They include attribute-id arrays,
 * colour-science matrices and white points, bitmap creation driven by a flag mask, float packing,
 * byte-string escaping, index checks, font style selection and conversion from CIE L* to ARGB.
 * Every field is a static final constant, so the methods share no mutable state; the single
 * INSTANCE is what implements e_2.
 */
package color;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import androidx.compose.ui.graphics.colorspace.Rgb;

import b9.e0_2;

import com.google.protobuf.ByteString;

import d1.c_2;

import jp.taltanor.android.baito.Foreign.R;

import kotlin.b_2;

import kotlinx.coroutines.flow.StateFlowImpl;

import t9.e_2;

import u1.l;

import app.adapter.d;
import app.adapter.j_2;

import vd.r_2;

import app.callbacks.f_2;
import app.callbacks.t_2;

import x1.g_2;

public final class ColorUtils implements e_2 {

    public static final int[] NAME_ID_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};

    /**
     * Row-major 3x3 matrix taking XYZ to cone (LMS) responses when multiplied by a column vector
     * [X, Y, Z]; LMS_TO_XYZ is paired with it for the reverse direction.
     */
    public static final float[][] XYZ_TO_LMS = {


            new float[]{0.401288f, 0.650173f, -0.051461f},

            new float[]{-0.250268f, 1.204414f, 0.045854f},

            new float[]{-0.002079f, 0.048952f, 0.953127f},
    };

    public static final float[][] LMS_TO_XYZ = {

            new float[]{1.8620678f, -1.0112547f, 0.14918678f},

            new float[]{0.38752654f, 0.62144744f, -0.00897398f},

            new float[]{-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /**
     * D65 reference white in XYZ scaled so that Y is 100, the same 0 to 100 scale that
     * gammaToLuminance returns and that labToArgb feeds in.
     */
    public static final float[] D65_WHITE_XYZ = {95.047f, 100.0f, 108.883f};

    /**
     * Linear RGB to XYZ with rows X, Y, Z; the middle row holds the luminance weights, which sum
     * to 1.0, so RGB (1, 1, 1) gives Y = 1.
     */
    public static final float[][] RGB_TO_XYZ = {

            new float[]{0.41233894f, 0.35762063f, 0.18051042f},

            new float[]{0.2126f, 0.7152f, 0.0722f},

            new float[]{0.01932141f, 0.11916382f, 0.9503448f},
    };
    public static final ColorUtils INSTANCE = new ColorUtils();
    public static final t_2 WHITE_POINT_C = new t_2(0.31006f, 0.31616f);
    public static final t_2 WHITE_POINT_D50 = new t_2(0.34567f, 0.3585f);
    public static final t_2 WHITE_POINT_D60 = new t_2(0.32168f, 0.33767f);
    public static final t_2 WHITE_POINT_D65 = new t_2(0.31271f, 0.32902f);
    /**
     * D50 white scaled so that Y is 1.0, unlike D65_WHITE_XYZ, which uses 100.
     */
    public static final float[] D50_WHITE_XYZ = {0.964212f, 1.0f, 0.825188f};
    public static final g_2 DISABLED_OPTION = new g_2(false);
    public static final int[] NAV_ACTIVITY_ATTRS = {android.R.attr.name, R.attr.action, R.attr.data,
            R.attr.dataPattern, R.attr.targetPackage};
    public static final int[] NAV_GRAPH_ATTRS = {R.attr.navGraph};
    public static final int[] GRAPH_ATTRS = {R.attr.graph};
    public static final e0_2 NONE_SYMBOL = new e0_2("NONE");
    public static final e0_2 PENDING_SYMBOL = new e0_2("PENDING");
    public static final int[] NAV_ACTION_ATTRS = {android.R.attr.id, R.attr.destination, R.attr.enterAnim,
            R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo,
            R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
    public static final int[] NAV_ARGUMENT_ATTRS = {android.R.attr.name, android.R.attr.defaultValue,
            R.attr.argType, R.attr.nullable};
    public static final int[] NAV_DEEP_LINK_ATTRS = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType,
            R.attr.uri};
    public static final int[] START_DESTINATION_ATTRS = {R.attr.startDestination};
    public static final int[] NAV_DESTINATION_ATTRS = {android.R.attr.label, android.R.attr.id, R.attr.route};
    /**
     * Shared zero-length array, so a caller that needs an empty result can reuse it instead of
     * allocating one.
     */
    public static final zc.a_2[] EMPTY_ARRAY = new zc.a_2[0];


    /**
     * A null initial value is replaced by c_2.r before the flow is built.
     */
    public static final StateFlowImpl createStateFlow(Object obj) {
        if (obj == null) {
            obj = c_2.r;
        }
        return new StateFlowImpl(obj);
    }

    /**
     * Decodes the mask: bit 4 forces config 0, bit 8 sets hasAlpha, and bit 16 picks f_2.c as the
     * colour space, otherwise null. Example: mask 24 with config 3 keeps config 3, turns alpha on
     * and uses f_2.c; mask 4 gives config 0, no alpha and a null colour space.
     */
    public static d createBitmap(int width, int height, int config, int mask) {
        Rgb colorSpace;
        boolean hasAlpha;
        int bitmapConfig = (mask & 4) != 0 ? 0 : config;
        if ((mask & 8) != 0) {
            hasAlpha = true;
        } else {
            hasAlpha = false;
        }
        if ((mask & 16) != 0) {
            colorSpace = f_2.c;
        } else {
            colorSpace = null;
        }
        id.g_2.f(colorSpace, "colorSpace");
        v0.e_2.b(bitmapConfig);
        Bitmap bitmap = j_2.b(width, height, bitmapConfig, hasAlpha, colorSpace);
        return new d(bitmap);
    }

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float x, float y) {
        long xBits = ((long) Float.floatToIntBits(x)) << 32;
        int ignored = u0.c_2.e;
        // Masking y's bits with 0xFFFFFFFF stops sign extension; without it, a negative y such as
        // -1.0f (bits 0xBF800000) would set all of the high 32 bits and wipe out x.
        return (Float.floatToIntBits(y) & 4294967295L) | xBits;
    }



    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // Compares the high 32 bits of the long returned by c_2.k with keyCode and ignores the low
        // half.
        return (int) (c_2.k(keyEvent) >> 32) == keyCode;
    }


    // Escapes the bytes as a C-style string literal body, using octal for non-printable bytes.
    public static String escapeBytes(ByteString byteString) {
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int index = 0; index < byteString.size(); index++) {
            byte value = byteString.a(index);
            // Double quote (34), single quote (39) and backslash (92) get a backslash prefix. The
            // switch then writes the named control escapes, passes printable ASCII 32 to 126
            // through, and turns every other byte into a three-digit octal escape.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                } else {
                                    builder.append('\\');
                                    // Bytes are signed, so the widened int can carry sign bits;
                                    // the & 3 and & 7 masks keep two, three and three bits, and
                                    // adding 48 makes ASCII digits. Example: byte 0xC8 (-56) gives
                                    // the digits 3, 1, 0 and is written as \310.
                                    builder.append((char) (((value >>> 6) & 3) + 48));
                                    builder.append((char) (((value >>> 3) & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }



    /**
     * Valid indexes run from 0 to size - 1, so size 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Unlike checkIndex, this accepts an index equal to size; for example, size 3 allows 0 to 3.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: fromIndex 5, toIndex 2, size 3 passes the first test and
     * then fails with IllegalArgumentException. An empty range, where fromIndex equals toIndex,
     * passes both tests.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }



    /**
     * Returns 0 for plain, 1 for bold, 2 for italic and 3 for both. Bold means a weight at or
     * above l.b, and italic means style 1.
     */
    public static final int fontStyleOf(l fontWeight, int style) {
        id.g_2.f(fontWeight, "fontWeight");
        boolean isBold = fontWeight.compareTo(l.b) >= 0;
        boolean isItalic = style == 1;
        if (isItalic && isBold) {
            return 3;
        }
        return isBold ? 1 : isItalic ? 2 : 0;
    }

    /**
     * Inverts CIE L*: fy = (L* + 16) / 116 is cubed above epsilon 0.008856, and below it the
     * linear branch divides by kappa 903.3. With no a* or b*, x, y and z are equal, so the result
     * is a grey scaled by the D65 white. Example: L* 50 gives fy ≈ 0.5690 and a cube ≈ 0.1842, so
     * XYZ ≈ (17.51, 18.42, 20.06) before v2.a_2.a converts it.
     */
    public static int labToArgb(float lValue) {
        float x;
        float z;
        float y;
        // Inputs outside 1 to 99 are clamped to opaque black (-16777216 is 0xFF000000) or opaque
        // white (-1 is 0xFFFFFFFF).
        if (lValue < 1.0f) {
            return -16777216;
        }
        if (lValue > 99.0f) {
            return -1;
        }
        float fy = (lValue + 16.0f) / 116.0f;
        if (lValue > 8.0f) {
            y = fy * fy * fy;
        } else {
            y = lValue / 903.2963f;
        }
        float cube = fy * fy * fy;
        if (cube > 0.008856452f) {
            x = cube;
        } else {
            x = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (!(cube > 0.008856452f)) {
            z = ((fy * 116.0f) - 16.0f) / 903.2963f;
        } else {
            z = cube;
        }
        float[] whitePoint = D65_WHITE_XYZ;
        return v2.a_2.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }



    /**
     * Any value other than u0.c_2.d counts as specified.
     */
    public static final boolean isSpecified(long value) {
        int ignored = u0.c_2.e;
        return value != u0.c_2.d;
    }



    /**
     * Standard sRGB decoding: 0 to 255 maps to 0 to 1, with a linear segment up to 0.04045 and a
     * 2.4 power above it, then the result is scaled to 0 to 100. Example: 128 gives 0.50196, and
     * ((0.50196 + 0.055) / 1.055)^2.4 ≈ 0.2159, returned as 21.59.
     */
    public static float gammaToLuminance(int component) {
        float value = component / 255.0f;
        if (value <= 0.04045f) {
            value /= 12.92f;
        } else {
            value = (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return value * 100.0f;
    }

    /**
     * Y for L* 50 on the 0 to 100 scale: (66 / 116)^3 * 100 ≈ 18.42, the same Y that labToArgb
     * derives for L* 50.
     */
    public static float computeMidLightness() {
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }


    /**
     * Only GET and HEAD return false; every other method string, including unknown ones, returns
     * true.
     */
    public static final boolean hasRequestBody(String method) {
        id.g_2.f(method, "method");
        if (id.g_2.a(method, "GET") || id.g_2.a(method, "HEAD")) {
            return false;
        }
        return true;
    }



    /**
     * An r_2 is unwrapped by passing its field a to b_2.a; anything else, including null, is
     * returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        if (obj instanceof r_2) {
            return b_2.a(((r_2) obj).a);
        }
        return obj;
    }
}
