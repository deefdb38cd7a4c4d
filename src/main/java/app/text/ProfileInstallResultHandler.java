/*
 * Groups several callbacks. It reports profile installer diagnostics and result codes to the log
 * under the ProfileInstaller tag, and opens and closes file input streams for a file loader. It
 * creates a new LockedResource for each pool request and contributes nothing to cache keys. The
 * key listener and input connection wrappers return their arguments unchanged, and the reset and
 * diagnostics setter do nothing.
 */
package app.text;

import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import engine.LockedResource;

import com.bumptech.glide.load.Option;

import measurement.FlagSupplier;

import com.bumptech.glide.load.model.FileLoader;

import com.bumptech.glide.util.pool.FactoryPools;

import profile.DiagnosticsCallback;

/**
 * Shared handler that logs profile installer results, opens files as input streams and
 * passes key listeners and input connections through unchanged.
 */
public class ProfileInstallResultHandler implements DiagnosticsCallback, FactoryPools.Factory<Object>, FileLoader.FileOpener<InputStream>, FactoryPools.Resetter<Object>, Option.CacheKeyUpdater<Object>, FlagSupplier {
  public static final ProfileInstallResultHandler INSTANCE = new ProfileInstallResultHandler(0);
  public static final ProfileInstallResultHandler ALT_INSTANCE = new ProfileInstallResultHandler(1);

  public ProfileInstallResultHandler(int type) {}

  @Override
  public Object create() {
    // Each call allocates a new LockedResource; nothing is reused here.
    return new LockedResource();
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public Object getLongFlag() {
    x6.k.b();
    // Runs x6.k.b() first, then casts the result of z6.n.b() to Long; a non-Long throws
    // ClassCastException and null fails on unboxing.
    return ((Long) z6.n.b()).longValue();
  }

  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {}

  @Override
  public InputStream open(File file) throws FileNotFoundException {
    // The caller owns the stream and releases it through close; FileNotFoundException from the
    // constructor reaches the caller.
    return new FileInputStream(file);
  }

  @Override
  public void close(InputStream stream) throws IOException {
    stream.close();
  }

  /**
   * Does nothing; in particular the stream is not closed here.
   */
  @Override
  public void reset(Object stream) {}

  public KeyListener wrapKeyListener(KeyListener keyListener) {
    return keyListener;
  }

  public InputConnection wrapInputConnection(InputConnection ic, EditorInfo editorInfo) {
    return ic;
  }

  public void setDiagnostics(boolean isShown) {}

  @Override
  public void onActivityStart() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void reportResult(int resultCode, Object data) {
    // Codes without a case, such as 0 or 9, keep this empty message and are logged at debug level.
    String str = "";
    switch (resultCode) {
      case 1:
        str = ("RESULT_INSTALL_SUCCESS");
        break;
      case 2:
        str = ("RESULT_ALREADY_INSTALLED");
        break;
      case 3:
        str = ("RESULT_UNSUPPORTED_ART_VERSION");
        break;
      case 4:
        str = ("RESULT_NOT_WRITABLE");
        break;
      case 5:
        str = ("RESULT_DESIRED_FORMAT_UNSUPPORTED");
        break;
      case 6:
        str = ("RESULT_BASELINE_PROFILE_NOT_FOUND");
        break;
      case 7:
        str = ("RESULT_IO_EXCEPTION");
        break;
      case 8:
        str = ("RESULT_PARSE_EXCEPTION");
        break;
      case 10:
        str = ("RESULT_INSTALL_SKIP_FILE_SUCCESS");
        break;
      case 11:
        str = ("RESULT_DELETE_SKIP_FILE_SUCCESS");
        break;
    }
    // Missing profile, I/O and parse failures carry the causing exception.
    if (resultCode == 6
      || resultCode == 7
      || resultCode == 8) {
      // For these codes data must be a Throwable or null; any other object makes the cast throw
      // ClassCastException.
      Log.e("ProfileInstaller", str, (Throwable) data);
    } else {
      Log.d("ProfileInstaller", str);
    }
  }
}
