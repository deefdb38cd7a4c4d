/*
 * Paints a line's full background in one color and a solid block in its leading margin in another.
 * Both methods restore the paint's previous color, and the margin method also restores its style,
 * so later drawing with the shared Paint is unaffected. The block is marginScale wide while the
 * text is indented by marginScale plus marginOffset, so marginOffset is the gap between block and
 * text.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

/**
 * Span that fills the line background with one color and draws a block of another color
 * in the leading margin.
 */
public final class MarginBackgroundSpan implements LeadingMarginSpan, LineBackgroundSpan {
  public final int backgroundColor;
  public final int marginColor;
  public final float marginScale;
  public final float marginOffset;

  public MarginBackgroundSpan(
    float marginScale,
    float marginOffset,
    int backgroundColor,
    int marginColor) {
    this.backgroundColor = backgroundColor;
    this.marginColor = marginColor;
    this.marginScale = marginScale;
    this.marginOffset = marginOffset;
  }

  @Override
  public void drawBackground(
    Canvas canvas,
    Paint paint,
    int left,
    int right,
    int top,
    int baseline,
    int bottom,
    CharSequence text,
    int start,
    int end,
    int lineNumber) {
    final int paintColor = paint.getColor();
    paint.setColor(backgroundColor);
    // Covers the whole line box from left to right and top to bottom, not just the text's extent.
    canvas.drawRect(left, top, right, bottom, paint);
    paint.setColor(paintColor);
  }

  @Override
  public void drawLeadingMargin(
    Canvas canvas,
    Paint paint,
    int x,
    int dir,
    int top,
    int baseline,
    int bottom,
    CharSequence text,
    int start,
    int end,
    boolean first,
    Layout layout) {
    final Paint.Style style = paint.getStyle();
    final int color = paint.getColor();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(marginColor);
    // The block runs from x for marginScale units in the direction of dir; for example x 0,
    // marginScale 4 and dir 1 give a block from 0 to 4.
    canvas.drawRect(x, top, x + marginScale * dir, bottom, paint);
    paint.setStyle(style);
    paint.setColor(color);
  }

  @Override
  public int getLeadingMargin(boolean first) {
    // The sum is truncated toward zero and is the same for first and later lines: marginScale 4
    // with marginOffset 6.5 gives 10.
    return (int) (marginScale + marginOffset);
  }
}
