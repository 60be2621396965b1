package resources;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    // The theme's value of attr, or IllegalArgumentException naming the component that needs it.
    public static int resolve(int attr, Context context, String name) {
        return MaterialAttributes.resolveOrThrow(context, attr, name);
    }
}
