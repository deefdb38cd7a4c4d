/*
 * A text view that takes a line height from its text appearance style when its own attributes set
 * none, and applies it again whenever setTextAppearance is called. Both paths run only when
 * textAppearanceLineHeightEnabled resolves true, which is also the default when it is unset.
 * findDimensionPixelSize reads a pixel size from the first of several attribute indexes that
 * yields one, following theme attribute references.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.attr.StyleableIds;

import com.privevo.puranalu_charithralu.R;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with MaterialThemeOverlay before the super call so the view's
        // attributes resolve against any overlay theme given in attributeSet.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        boolean hasLineHeight;
        Context viewContext = getContext();
        // All line-height handling is skipped when R.attr.textAppearanceLineHeightEnabled resolves false. setTextAppearance
        // applies the same check.
        if (MaterialAttributes.resolveBoolean(viewContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = viewContext.getTheme();
            TypedArray lineHeightArray = theme.obtainStyledAttributes(attributeSet, StyleableIds.textAppearanceAttrs, android.R.attr.textViewStyle, 0);
            boolean applyFromAppearance = true;
            // Indexes 1 and 2 are tried in that order; -1 means neither gave a size.
            if (findDimensionPixelSize(viewContext, lineHeightArray, 1, 2) != -1) {
                hasLineHeight = true;
            } else {
                hasLineHeight = false;
            }
            lineHeightArray.recycle();
            // applyFromAppearance ends as the opposite of hasLineHeight.
            if (hasLineHeight == applyFromAppearance) {
                applyFromAppearance = false;
            }
            // Take the line height from the text appearance only when the view sets none itself
            if (applyFromAppearance) {
                TypedArray appearanceArray = theme.obtainStyledAttributes(attributeSet, StyleableIds.textAppearanceAttrs, android.R.attr.textViewStyle, 0);
                // Index 0 holds the text appearance style resource; with -1, meaning none is set,
                // nothing is applied.
                int resourceId = appearanceArray.getResourceId(0, -1);
                appearanceArray.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    /**
     * Stops at the first index whose size is zero or more and returns -1 when none is, including
     * when no indexes are passed. Example with indexes 1 and 2: if index 1 is unset its lookup
     * gives -1, so index 2 is read; if that holds a theme reference, the referenced attribute is
     * read from the theme instead.
     */
    public static int findDimensionPixelSize(Context context, TypedArray typedArray, int... indexes) {
        int result = -1;
        for (int position = 0; position < indexes.length && result < 0; position++) {
            int index = indexes[position];
            TypedValue typedValue = new TypedValue();
            if (!typedArray.getValue(index, typedValue) || typedValue.type != TypedValue.TYPE_ATTRIBUTE) {
                result = typedArray.getDimensionPixelSize(index, -1);
            } else {
                // The value is a theme attribute reference; resolve it against the theme
                TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = themeAttrs.getDimensionPixelSize(0, -1);
                themeAttrs.recycle();
            }
        }
        return result;
    }

    public final void applyLineHeight(int styleRes, Resources.Theme theme) {
        int resolved;
        TypedArray appearanceArray = theme.obtainStyledAttributes(styleRes, StyleableIds.lineHeightAttrs);
        int lineHeight = findDimensionPixelSize(getContext(), appearanceArray, 1, 2);
        appearanceArray.recycle();
        // A size of 0 passes this check and is applied; only negative results are skipped.
        if (lineHeight >= 0) {
            resolved = lineHeight;
        } else {
            resolved = -1;
        }
        if (resolved != -1) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // super runs first, so the line height set below is applied after the new appearance.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }
}
