package app.text;

import android.text.style.ReplacementSpan;

/**
 * Base class for spans that replace the text they are attached to.
 */
public abstract class AbstractReplacementSpan extends ReplacementSpan {}
