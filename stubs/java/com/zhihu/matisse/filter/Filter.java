// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// a rule that may refuse items of some media types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** null accepts the item, a cause refuses it. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item is of one of the constraint types. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
