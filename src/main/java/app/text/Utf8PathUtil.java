/*
 * Builds straight-line Paths, checks byte ranges for well-formed UTF-8, and chooses a dynamite
 * module preferring the local version. It wraps the registry's GlideUrl to InputStream loader in a
 * UrlLoader. As a Lifecycle it behaves as always started: each listener gets onStart as soon as it
 * is registered, and stop does nothing. No method keeps state.
 */
package app.text;

import android.content.Context;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

import java.io.InputStream;

import dynamite.VersionPolicy;
import dynamite.Versions;

import lifecycle.Lifecycle;
import lifecycle.LifecycleListener;

import measurement.FlagSupplier;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import model.UrlLoader;

import support.SelectionResult;

/**
 * Line path and UTF-8 validation helpers, plus a lifecycle that is always started.
 */
public final class Utf8PathUtil implements ModelLoaderFactory, Lifecycle, VersionPolicy, FlagSupplier {

  public static final Utf8PathUtil INSTANCE = new Utf8PathUtil();

  public Utf8PathUtil() {}

  public Utf8PathUtil(int type) {}

  public Utf8PathUtil(Object owner) {}

  public static Path createLine(float startX, float startY, float endX, float endY) {
    // The path is new on each call and holds one open segment from start to end.
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    return path;
  }

  /**
   * Returns whether the bytes from {@code index} up to {@code limit} are well-formed UTF-8.
   */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Skip the leading ASCII run.
    for (; index < limit && bytes[index] >= 0; index++) {}
    // state ends as 0 only when the whole range is consumed; every failure path leaves it nonzero,
    // so the method returns false. For example 0x41 0xC3 0xA9 passes, while 0xE2 0x82 at the end
    // of the range fails.
    int state;
    done: {
      if (index < limit) {
        while (index < limit) {
          int next = index + 1;
          state = bytes[index];
          advance: {
            if (state < 0) {
              invalid: {
                // As signed bytes, -32 is 0xE0, -62 is 0xC2, -65 is 0xBF (the highest continuation
                // byte), -16 is 0xF0 and -12 is 0xF4. Leads from 0x80 to 0xC1 fall through to
                // state -1, which rejects stray continuation bytes and overlong two-byte forms
                // such as 0xC0 0x80.
                if (state < -32) {
                  // Two-byte sequence.
                  if (next >= limit) {
                    // A two-byte lead as the last byte leaves state holding that negative lead, so
                    // the result is false.
                    break done;
                  }
                  if (state >= -62) {
                    index = next + 1;
                    if (bytes[next] <= -65) {
                      continue;
                    }
                  }
                } else {
                  if (state < -16) {
                    // Three-byte sequence.
                    if (next < limit - 1) {
                      int third = next + 1;
                      byte second = bytes[next];
                      // After 0xE0 the second byte must be at least 0xA0 (-96) to rule out
                      // overlong forms. After 0xED it must be below 0xA0 to rule out encoded
                      // surrogates such as 0xED 0xA0 0x80.
                      if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                          continue;
                        }
                      }
                      break invalid;
                    }
                  } else if (next < limit - 2) {
                    // Four-byte sequence.
                    int third = next + 1;
                    int second = bytes[next];
                    if (second <= -65) {
                      second += 112;
                      // The lead's low four bits land at the top of the int, and the second byte
                      // is offset by 112; the sum's top two bits are zero only for a valid pair.
                      // So 0xF0 needs a second byte of at least 0x90, 0xF4 needs one below 0x90,
                      // and leads of 0xF5 and above always fail.
                      if (second + (state << 28) >> 30 == 0) {
                        int fourth = third + 1;
                        if (bytes[third] <= -65) {
                          next = fourth + 1;
                          if (bytes[fourth] <= -65) {
                            // All four bytes are valid; next now points past the fourth, and the
                            // assignment after the labelled block moves index there.
                            break advance;
                          }
                        }
                      }
                    }
                    break invalid;
                  }
                  // The sequence is cut off by the end of the input.
                  state = bytes[next - 1];
                  // remaining counts the bytes after the lead: at most one for a three-byte lead
                  // and at most two for a four-byte lead. Every outcome here leaves state nonzero,
                  // because the result keeps the lead's low byte or is -1, so a truncated sequence
                  // is always reported invalid.
                  int remaining = limit - next;
                  if (remaining != 0) {
                    int shifted;
                    if (remaining != 1) {
                      if (remaining != 2) {
                        throw new AssertionError();
                      }
                      byte b = bytes[next];
                      byte b1 = bytes[next + 1];
                      if (state <= -12 && b <= -65 && b1 <= -65) {
                        state ^= b << 8;
                        shifted = b1 << 16;
                        state = shifted ^ state;
                        break done;
                      }
                    } else {
                      byte b = bytes[next];
                      if (state <= -12 && b <= -65) {
                        shifted = b << 8;
                        state = shifted ^ state;
                        break done;
                      }
                    }
                  } else if (state <= -12) {
                    break done;
                  }
                }
              }
              state = -1;
              break done;
            }
          }
          index = next;
        }
      }
      // Reached only when the loop consumes the range, which includes an empty or all-ASCII range,
      // so the method returns true.
      state = 0;
    }
    return state == 0;
  }

  @Override
  public Object getLongFlag() {
    x6.k.b();
    // Runs x6.k.b() first, then casts the result of z6.q.b() to Long; a non-Long throws
    // ClassCastException and null fails on unboxing.
    return ((Long) z6.q.b()).longValue();
  }

  @Override
  public ModelLoader createLoader(MultiModelLoaderFactory registry) {
    return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
  }

  @Override
  public SelectionResult selectModule(Context context, String moduleId, Versions versions) {
    SelectionResult result = new SelectionResult();
    // The local version is queried first; a nonzero value selects -1 and remoteVersion is never
    // read. Only a zero local version leads to a remote query with staging allowed, which selects
    // 1 if nonzero.
    if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
      result.selection = -1;
    } else if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
      result.selection = 1;
    }
    return result;
  }

  @Override
  public void start(LifecycleListener callback) {
    callback.onStart();
  }

  @Override
  public void stop(LifecycleListener callback) { }
}
