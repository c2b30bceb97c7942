/*
 * Turns a colour resource id into its colour int through ContextCompat; the class has no
 * instances.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources, on every API level. */
public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
