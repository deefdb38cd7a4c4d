/*
 * Checks how LineHeightTextView picks its line height. An android:lineHeight set on the view
 * itself beats the one from its text appearance. An appearance alone, or one applied later with
 * setTextAppearance, still sets the line height. findDimensionPixelSize scans a range of
 * TypedArray indices and returns the first one that holds a dimension.
 */
package app.widget;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
  // A platform text appearance with android:lineHeight 20sp, 20px here.
  private static final String APPEARANCE = "@*android:style/TextAppearance.Toast";

  private final Application context = RuntimeEnvironment.getApplication();

  @Test
  public void lineHeightFromTheViewWinsOverTheTextAppearance() {
    AttributeSet both = Robolectric.buildAttributeSet()
      .addAttribute(android.R.attr.textAppearance, APPEARANCE)
      .addAttribute(android.R.attr.lineHeight, "30px")
      .build();
    // The view's own 30px wins even though the appearance in the same attribute set would give 20.
    assertEquals(30, new LineHeightTextView(context, both).getLineHeight());

    AttributeSet appearanceOnly = Robolectric.buildAttributeSet()
      .addAttribute(android.R.attr.textAppearance, APPEARANCE)
      .build();
    assertEquals(20, new LineHeightTextView(context, appearanceOnly).getLineHeight());

    LineHeightTextView plain = new LineHeightTextView(context, Robolectric.buildAttributeSet().build());
    // The appearance is applied after construction, so this covers the setter path and not only
    // the constructor's reading of attributes.
    plain.setTextAppearance(context, context.getResources().getIdentifier("TextAppearance.Toast", "style", "android"));
    assertEquals(20, plain.getLineHeight());
  }

  @Test
  public void findDimensionPixelSizeTakesTheFirstIndexWithADimension() {
    int[] attrs = {android.R.attr.textSize, android.R.attr.minHeight, android.R.attr.lineHeight};
    TypedArray onlyLast = context.obtainStyledAttributes(
      Robolectric.buildAttributeSet().addAttribute(android.R.attr.lineHeight, "20px").build(), attrs);
    // In attrs, index 0 is textSize, 1 is minHeight and 2 is lineHeight, and only lineHeight is
    // set. A search over indices 1 and 2 reaches it and gives 20, while a search over 0 and 1
    // finds no dimension and gives -1.
    assertEquals(20, LineHeightTextView.findDimensionPixelSize(context, onlyLast, 1, 2));
    assertEquals(-1, LineHeightTextView.findDimensionPixelSize(context, onlyLast, 0, 1));
  }
}
