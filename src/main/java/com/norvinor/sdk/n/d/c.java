package com.norvinor.sdk.n.d;

import android.content.Context;

/**
 * Looks resources up by name in the context's package: c gives a drawable, d a view id and e a
 * layout.
 */
public class c {

    public static int c(Context context, String name) {
        return identifier(context, name, "drawable");
    }

    public static int d(Context context, String name) {
        return identifier(context, name, "id");
    }

    public static int e(Context context, String name) {
        return identifier(context, name, "layout");
    }

    /**
     * getIdentifier returns 0 when no resource has that name and type, so a renamed resource fails
     * only where it is used.
     */
    private static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
