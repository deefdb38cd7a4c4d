/*
 * Robolectric tests for text helpers: UTF-8 validation over a byte range, a line path and
 * lifecycle listener calls, deletion of emoji spans around the cursor counted in code units or
 * code points, main thread detection, a media retriever data source, a span that paints a
 * background and a leading margin, and a clickable URL span.
 */
package app.text;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiSpan;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import lifecycle.LifecycleListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

  /**
   * Turns int literals into bytes so values above 127 can be written without casts.
   */
  private static boolean utf8(int... values) {
    byte[] bytes = new byte[values.length];
    for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
    return Utf8PathUtil.isValidUtf8(bytes, 0, bytes.length);
  }

  @Test
  public void isValidUtf8AcceptsWellFormedSequencesOnly() {
    assertTrue(utf8());
    // Well-formed input: ASCII, a two-byte character, the smallest and the last pre-surrogate
    // three-byte forms, and four-byte forms up to U+10FFFF.
    assertTrue(utf8('a', 0xC3, 0xA9, 0xE0, 0xA0, 0x80, 0xED, 0x9F, 0xBF, 0xF0, 0x9F, 0x98, 0x80, 0xF4, 0x8F, 0xBF, 0xBF));
    // overlong forms, a surrogate, bad continuation bytes
    int[][] malformed = {{0xC1, 0xBF}, {0xE0, 0x9F, 0xBF}, {0xF0, 0x8F, 0xBF, 0xBF}, {0xED, 0xA0, 0x80},
      {0xC3, 'a'}, {0xE2, 0x82, 'a'},
      // cut off by the end of the input
      {'a', 0xC3}, {0xE2}, {0xE2, 0x82}, {0xF0, 0x9F, 0x98}};
    // Each malformed sequence must fail on its own.
    for (int[] bytes : malformed) assertFalse(utf8(bytes));
    // only the range from index to limit counts
    assertTrue(Utf8PathUtil.isValidUtf8(new byte[] {(byte) 0xC3, 'a', (byte) 0xC3}, 1, 2));
  }

  @Test
  public void createLineAndLifecycle() {
    RectF bounds = new RectF();
    // The path from (1, 2) to (4, 6) has those two points as its bounds.
    Utf8PathUtil.createLine(1f, 2f, 4f, 6f).computeBounds(bounds, true);
    assertEquals(new RectF(1f, 2f, 4f, 6f), bounds);

    int[] starts = new int[1];
    LifecycleListener listener = () -> starts[0]++;
    // start calls the listener's only method once; stop does not call it.
    Utf8PathUtil.INSTANCE.start(listener);
    assertEquals(1, starts[0]);
    Utf8PathUtil.INSTANCE.stop(listener);
    assertEquals(1, starts[0]);
  }

  /**
   * Builds text with an emoji span over [start, end) and the cursor at the given index.
   */
  private static Editable text(String s, int start, int end, int cursor) throws Exception {
    // The EmojiMetadata constructor is not public, so it is reached by reflection; a null repo and
    // index 0 suffice for a span that is only found, not drawn.
    Constructor<EmojiMetadata> metadata = EmojiMetadata.class.getDeclaredConstructor(MetadataRepo.class, int.class);
    metadata.setAccessible(true);
    SpannableStringBuilder editable = new SpannableStringBuilder(s);
    editable.setSpan(new TypefaceEmojiSpan(metadata.newInstance(null, 0)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    Selection.setSelection(editable, cursor);
    return editable;
  }

  private BaseInputConnection ic;

  @org.junit.Before
  public void setUp() {
    // A fresh input connection over a plain view for each test.
    ic = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
  }

  @Test
  public void deleteEmojiSpansInCodeUnits() throws Exception {
    // the range [3, 4) touches no emoji
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, text("aXYb", 1, 3, 4), 1, 0, false));
    // a cursor inside the span deletes the whole emoji
    Editable editable = text("aXYb", 1, 3, 2);
    // Cursor 2 sits inside span [1, 3), so the whole span "XY" is deleted, leaving "ab".
    assertTrue(EmojiInputHelper.deleteEmojiSpans(ic, editable, 0, 0, false));
    assertEquals("ab", editable.toString());
    // lengths past the text are clamped to it
    editable = text("aXYb", 1, 3, 2);
    // 5 before and 9 after are clamped to 0 and 4, so the span and both letters go.
    assertTrue(EmojiInputHelper.deleteEmojiSpans(ic, editable, 5, 9, false));
    assertEquals("", editable.toString());

    // Null text deletes nothing.
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, null, 1, 0, false));
    // A negative length is rejected.
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, text("XY", 0, 2, 2), -1, 0, false));
    editable = text("XYa", 0, 2, 1);
    // With a selection from 1 to 3 rather than a cursor, nothing is deleted.
    Selection.setSelection(editable, 1, 3);
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, editable, 1, 0, false));
  }

  @Test
  public void deleteEmojiSpansInCodePoints() throws Exception {
    String grin = "\uD83D\uDE00";
    // one code point each way from the cursor is a whole pair
    Editable editable = text("a" + grin + grin + "b", 1, 5, 3);
    // One code point each way covers two code units each, 1 to 5, exactly the span.
    assertTrue(EmojiInputHelper.deleteEmojiSpans(ic, editable, 1, 1, true));
    assertEquals("ab", editable.toString());
    // more code points than the text holds stop at its ends
    editable = text(grin + "a", 0, 2, 2);
    // Cursor at 2 after the pair; three code points each way stop at 0 and 3, removing the span
    // and "a".
    assertTrue(EmojiInputHelper.deleteEmojiSpans(ic, editable, 3, 3, true));
    assertEquals("", editable.toString());
    // a broken pair on either side cancels the deletion
    editable = text("a\uDE00" + grin, 0, 4, 2);
    // The code point before the cursor is a lone low surrogate at index 1.
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, editable, 1, 0, true));
    // The code point after the cursor is a lone high surrogate.
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, text("a\uD83Db", 0, 3, 1), 0, 1, true));
    // Counting two code points back from index 1 meets a lone low surrogate.
    assertFalse(EmojiInputHelper.deleteEmojiSpans(ic, text("\uDE00a", 0, 2, 1), 2, 0, true));
    // The failed deletions left the text unchanged.
    assertEquals("a\uDE00" + grin, editable.toString());
  }

  @Test
  public void mainThreadRetrieverAndPool() throws Exception {
    // Robolectric runs the test on the main looper's thread; a new thread is not the main one.
    assertTrue(EmojiInputHelper.isMainThread());
    boolean[] onOther = {true};
    Thread thread = new Thread(() -> onOther[0] = EmojiInputHelper.isMainThread());
    thread.start();
    thread.join();
    assertFalse(onOther[0]);

    // Robolectric's retriever returns metadata registered for a data source, keyed here by the
    // file descriptor.
    ParcelFileDescriptor pfd = ParcelFileDescriptor.open(File.createTempFile("media", null), ParcelFileDescriptor.MODE_READ_ONLY);
    ShadowMediaMetadataRetriever.addMetadata(
      DataSource.toDataSource(pfd.getFileDescriptor()), MediaMetadataRetriever.METADATA_KEY_TITLE, "t");
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    // The helper must set the descriptor as the data source for the registered title to come back.
    EmojiInputHelper.INSTANCE.setRetrieverSource(retriever, pfd);
    assertEquals("t", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
  }

  @Test
  public void marginBackgroundSpanDrawsAndRestoresPaint() {
    MarginBackgroundSpan span = new MarginBackgroundSpan(6.5f, 2.8f, Color.YELLOW, Color.BLUE);
    List<String> calls = new ArrayList<>();
    // records each rectangle with the paint's color and style at the time
    Canvas canvas = new Canvas() {
      @Override
      public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        // Records each rectangle with the paint's color and style at the moment of drawing.
        calls.add(left + "," + top + "," + right + "," + bottom + " " + paint.getColor() + " " + paint.getStyle());
      }
    };
    Paint paint = new Paint();
    paint.setColor(Color.RED);
    paint.setStyle(Paint.Style.STROKE);

    // The background covers left 0 to right 100 and top 10 to bottom 30 in the first color; only
    // the color changes, so the STROKE style stays.
    span.drawBackground(canvas, paint, 0, 100, 10, 20, 30, "x", 0, 1, 0);
    // With x 50 and direction -1 the margin is drawn leftward and filled: 50 minus 6.5 gives 43.5.
    span.drawLeadingMargin(canvas, paint, 50, -1, 10, 20, 30, "x", 0, 1, true, null);

    assertEquals(List.of("0.0,10.0,100.0,30.0 " + Color.YELLOW + " STROKE",
      "50.0,10.0,43.5,30.0 " + Color.BLUE + " FILL"), calls);
    // The paint's own color and style are restored afterwards.
    assertEquals(Color.RED + " STROKE", paint.getColor() + " " + paint.getStyle());
    // 9 matches the two widths' sum, 9.3, without its fraction.
    assertEquals(9, span.getLeadingMargin(true));
  }

  @Test
  public void clickableUrlSpanHandsTheUrlToTheHandlersTarget() {
    LinkOwner owner = new LinkOwner();
    // The owner has no click handler yet, so the first click is ignored.
    ClickableUrlSpan span = new ClickableUrlSpan(owner, "https://example.org/a", "trace");
    // without a handler the click is ignored
    span.onClick(null);
    List<String> urls = new ArrayList<>();
    // The method reference is cast to LinkTarget so the handler forwards URLs into the list.
    owner.clickHandler = new LinkClickHandler((LinkTarget) urls::add);
    span.onClick(null);
    // Only the click made after the handler was set delivered the URL.
    assertEquals(List.of("https://example.org/a"), urls);
  }
}
