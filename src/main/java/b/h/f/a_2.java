/*
 * Static helper around Context.getDrawable. An unknown id throws Resources.NotFoundException from
 * the platform.
 */
package b.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /**
     * The drawable of the given resource id, styled by the context's theme.
     */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
