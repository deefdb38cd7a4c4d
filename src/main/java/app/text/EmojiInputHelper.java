package app.text;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

import java.util.ArrayList;

import clock.Clock;

import measurement.FlagSupplier;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.util.pool.FactoryPools;

import resource.MediaInitializer;

/**
 * Helper that deletes whole emoji spans around the cursor, plus a few small shared callbacks.
 */
public final class EmojiInputHelper implements MenuPresenter.Callback, MediaInitializer, FactoryPools.Factory<Object>, Clock, FlagSupplier {

  /**
   * The int constructor ignores its argument, so all three instances behave alike.
   */
  public static final EmojiInputHelper INSTANCE = new EmojiInputHelper(0);

  public static final EmojiInputHelper ALT_INSTANCE = new EmojiInputHelper(1);

  public static final EmojiInputHelper THIRD_INSTANCE = new EmojiInputHelper(2);

  public EmojiInputHelper(int type) { }

  public EmojiInputHelper(Object owner) { }

  /**
   * Deletes the emoji spans touching the text range around the cursor.
   *
   * @param inputConnection The connection used to batch the edit
   * @param editable The text being edited
   * @param beforeLength Length to delete before the cursor
   * @param afterLength Length to delete after the cursor
   * @param inCodePoints {@code true} when the lengths are in code points, {@code false} when
   * they are in UTF-16 code units
   * @return {@code true} if the characters have been deleted, {@code false} otherwise
   */
  public static boolean deleteEmojiSpans(
    InputConnection inputConnection,
    Editable editable,
    int beforeLength,
    int afterLength,
    boolean inCodePoints) {
    // Negative lengths or a missing text or connection delete nothing.
    if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
      return false;
    }
    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);

    //if not a single char selection, this is not valid
    if (!(selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd)) {
      return false;
    }

    int sizeForStart;
    int sizeForEnd;

    if (inCodePoints) {
      int numCodePointsBefore = Math.max(beforeLength, 0);
      sizeForStart = -1;
      sizeForEnd = -1;
      {
        final int textLength = editable.length();
        int temp;

        boolean surrogate = false;
        //  find the position of UTF-16 char corresponding to the previous |numCodePointsBefore|
        // codepoints and store the result in temp. Set -1 to sizeForStart if a surrogate
        // pair is broken.
        if (0 <= selectionStart && selectionStart <= textLength && 0 <= numCodePointsBefore) {
          temp = selectionStart;

          // Walks backward from the cursor. A low surrogate opens a pair, and the next char must
          // close it with a high surrogate before the code point counts. With "a" at 0, a pair at
          // 1–2, the cursor at 3 and one code point, this stops at 1.
          while (numCodePointsBefore != 0) {
            --temp;
            if (temp < 0) {
              // Running off the start stops at 0, unless it stops inside a pair, which counts as
              // broken.
              temp = surrogate ? -1 : 0;
              break;
            } else if (surrogate) {
              if (!Character.isHighSurrogate(editable.charAt(temp))) {
                temp = -1;
                break;
              }
              surrogate = false;
              numCodePointsBefore--;
            } else if (Character.isSurrogate(editable.charAt(temp))) {
              // A high surrogate met without its low half means the pair is broken.
              if (Character.isHighSurrogate(editable.charAt(temp))) {
                temp = -1;
                break;
              } else {
                surrogate = true;
              }
            } else {
              numCodePointsBefore--;
            }
          }
          sizeForStart = temp;
        }
      }

      {
        int numCodePointsAfter = Math.max(afterLength, 0);
        final int textLength = editable.length();

        int temp;
        boolean surrogate = false;
        //  find the position of UTF-16 char corresponding to the next |numCodePointsAfter|
        // codepoints and store the result in temp. Set -1 to sizeForEnd if a surrogate
        // pair is broken.
        if (0 <= selectionEnd && selectionEnd <= textLength && 0 <= numCodePointsAfter) {
          temp = selectionEnd;
          // Walks forward the same way: a high surrogate must be followed by a low one before the
          // code point counts.
          while (numCodePointsAfter != 0) {
            if (temp >= textLength) {
              // Running off the end stops at textLength, unless a pair is still open.
              temp = surrogate ? -1 : textLength;
              break;
            } else if (surrogate) {
              if (!Character.isLowSurrogate(editable.charAt(temp))) {
                temp = -1;
                break;
              }
              surrogate = false;
              numCodePointsAfter--;
              temp++;
            } else if (Character.isSurrogate(editable.charAt(temp))) {
              if (Character.isLowSurrogate(editable.charAt(temp))) {
                temp = -1;
                break;
              }
              surrogate = true;
              temp++;
            } else {
              numCodePointsAfter--;
              temp++;
            }
          }
          sizeForEnd = temp;
        }
      }

      // A broken pair on either side cancels the whole deletion.
      if (sizeForStart == -1 || sizeForEnd == -1) {
        return false;
      }

    } else {

      // Code-unit lengths are only clamped to the text; a cursor at 2 with beforeLength 5 starts at 0.
      sizeForStart = Math.max(selectionStart - beforeLength, 0);
      sizeForEnd = Math.min(selectionEnd + afterLength, editable.length());
    }
    // Only emoji spans overlapping the range cause a deletion, and the range then grows to their
    // full extent so no emoji is left half deleted.
    EmojiSpan[] spans = editable.getSpans(sizeForStart, sizeForEnd, EmojiSpan.class);
    if (spans != null && spans.length > 0) {
      for (EmojiSpan span : spans) {
        final int start = editable.getSpanStart(span);
        final int end = editable.getSpanEnd(span);
        sizeForStart = Math.min(start, sizeForStart);
        sizeForEnd = Math.max(end, sizeForEnd);
      }
      // Keeps the widened range inside the text.
      sizeForStart = Math.max(sizeForStart, 0);
      sizeForEnd = Math.min(sizeForEnd, editable.length());
      // The batch groups the delete into one update for the input method.
      inputConnection.beginBatchEdit();
      editable.delete(sizeForStart, sizeForEnd);
      inputConnection.endBatchEdit();
      return true;
    }
    return false;
  }

  /**
   * A thread without a looper also gets false.
   */
  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public long getCurrentTime() {
    return System.currentTimeMillis();
  }

  @Override
  public Object getLongFlag() {
    x6.k.b();
    return ((Long) z6.m.b()).longValue();
  }

  @Override
  public Object create() {
    return new ArrayList<>();
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

  }

  @Override
  public void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor) {
    // The descriptor must be a ParcelFileDescriptor.
    retriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    return false;
  }
}
