/*
 * Robolectric tests for small classes that each implement several unrelated library interfaces:
 * copying GIF data to bytes or a file, three module selection policies, model loader factories,
 * profile installer result logging, bitmap creation, view model factories, view flags and package
 * signatures. The tests call each interface method through its declared type and check results or
 * recorded calls.
 */
package app.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import dynamite.VersionPolicy;
import dynamite.Versions;
import engine.Resource;
import gif.GifDrawable;
import gifdecoder.GifDecoder;
import model.FileLoader;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.StringLoader;
import model.UrlLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import stream.UrlStreamLoader;
import support.SelectionResult;
import viewmodel.DefaultViewModel;

@RunWith(RobolectricTestRunner.class)
public class LoaderPartsTest {
  /**
   * A GIF89a signature followed by three arbitrary bytes; nothing here needs to decode as a real
   * image.
   */
  private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 2, 3};

  /**
   * Wraps the data in a decoder and drawable and exposes the drawable through a Resource lambda.
   */
  private static Resource gif(ByteBuffer rawData) {
    GifDrawable drawable = new GifDrawable(new GifDecoder(rawData));
    return () -> drawable;
  }

  @Test
  public void gifDataToBytesAndToFile() throws Exception {
    ByteBuffer heap = ByteBuffer.wrap(GIF.clone());
    // Moving the position checks that the copy starts at index 0, not at the position.
    heap.position(4);
    // the whole data is copied out, whatever the buffer's position
    assertArrayEquals(GIF, (byte[]) ByteBufferDecoder.INSTANCE.transformResource(gif(heap), null).get());

    File file = File.createTempFile("anim", ".gif");
    // The write succeeds and reports true.
    assertTrue(GifEncoderFactory.ALT_INSTANCE.encodeToFile(gif(heap), file, null));
    assertArrayEquals(GIF, Files.readAllBytes(file.toPath()));
    // The buffer's position is left where it was, so the encoder reads without consuming it.
    assertEquals(4, heap.position());
    // a file is no directory, so the write throws an IOException
    assertFalse(GifEncoderFactory.ALT_INSTANCE.encodeToFile(gif(heap), new File(file, "x.gif"), null));
  }

  /** selectModule with the given versions, as "selection local remote [calls]". */
  private static String select(VersionPolicy policy, int local, int remote) {
    // Records the order in which the policy queries versions and whether staging was requested.
    List<String> calls = new ArrayList<>();
    SelectionResult r = policy.selectModule(null, "m", new Versions() {
      @Override
      public int getLocalVersion(Context context, String moduleId) {
        calls.add("local");
        return local;
      }

      @Override
      public int getRemoteVersion(Context context, String moduleId, boolean staging) {
        calls.add("remote " + staging);
        return remote;
      }
    });
    // For example "1 0 5 [remote true]" means selection 1, reported local 0 and remote 5, after
    // one staging remote query.
    return r.selection + " " + r.localVersion + " " + r.remoteVersion + " " + calls;
  }

  @Test
  public void selectModulePolicies() {
    VersionPolicy remoteFirst = ByteBufferDecoder.INSTANCE;
    // Remote first: remote version 5 wins with selection 1, local is never queried and is reported
    // as 0.
    assertEquals("1 0 5 [remote true]", select(remoteFirst, 3, 5));
    // Remote 0 falls back to local 3, selection -1, with remote reported as 0.
    assertEquals("-1 3 0 [remote true, local]", select(remoteFirst, 3, 0));

    VersionPolicy localFirst = Utf8PathUtil.INSTANCE;
    // Local first: local 3 wins at once with selection -1 and remote is never queried.
    assertEquals("-1 3 0 [local]", select(localFirst, 3, 5));
    // Local 0 leads to the staging remote query; remote 5 gives selection 1.
    assertEquals("1 0 5 [local, remote true]", select(localFirst, 0, 5));
    // Neither side has a version, giving selection 0.
    assertEquals("0 0 0 [local, remote true]", select(localFirst, 0, 0));

    VersionPolicy remoteOnly = new ViewFlagsManager();
    // Remote only: queries without staging and never asks for the local version; remote 0 gives
    // selection 0 with local reported 0 although it is 3.
    assertEquals("1 0 5 [remote false]", select(remoteOnly, 3, 5));
    assertEquals("0 0 0 [remote false]", select(remoteOnly, 3, 0));
  }

  @Test
  public void createLoaderFactories() {
    List<String> built = new ArrayList<>();
    ModelLoader delegate = new ModelLoader() {};
    // Registry fake that records each requested model and data class pair and always returns the
    // same delegate.
    MultiModelLoaderFactory registry = (model, data) -> {
      built.add(model.getSimpleName() + ">" + data.getSimpleName());
      return delegate;
    };
    // The three factories each wrap the registry's loader in a StringLoader; in order they ask for
    // Uri to AssetFileDescriptor, InputStream and ParcelFileDescriptor.
    for (ModelLoaderFactory factory : new ModelLoaderFactory[] {
      BitmapResourceLoader.second, ByteBufferDecoder.INSTANCE, GifEncoderFactory.ALT_INSTANCE}) {
      assertSame(delegate, ((StringLoader) factory.createLoader(registry)).uriLoader);
    }
    // The UrlLoader and the UrlStreamLoader each wrap a GlideUrl to InputStream loader.
    assertSame(delegate, ((UrlLoader) Utf8PathUtil.INSTANCE.createLoader(registry)).remoteUrlLoader);
    assertSame(delegate, ((UrlStreamLoader) new ViewFlagsManager(1).createLoader(registry)).remoteUrlLoader);
    assertEquals(List.of("Uri>AssetFileDescriptor", "Uri>InputStream", "Uri>ParcelFileDescriptor",
      "GlideUrl>InputStream", "GlideUrl>InputStream"), built);

    // Mode 4 loads files and asks the registry for nothing.
    assertTrue(new ViewFlagsManager(4).createLoader(registry) instanceof FileLoader);
    assertEquals(5, built.size());
  }

  @Test
  public void profileInstallResultHandlerLogsAndOpensStreams() throws Exception {
    ProfileInstallResultHandler handler = ProfileInstallResultHandler.INSTANCE;
    ShadowLog.clear();
    IOException cause = new IOException("io");
    // Codes 0 through 11 are reported in order; only code 7 carries the exception.
    for (int code = 0; code <= 11; code++) {
      handler.reportResult(code, code == 7 ? cause : null);
    }
    // Adds one entry after the twelve from reportResult, the last expected message.
    handler.onActivityStart();
    String[] messages = {"", "RESULT_INSTALL_SUCCESS", "RESULT_ALREADY_INSTALLED",
      "RESULT_UNSUPPORTED_ART_VERSION", "RESULT_NOT_WRITABLE", "RESULT_DESIRED_FORMAT_UNSUPPORTED",
      "RESULT_BASELINE_PROFILE_NOT_FOUND", "RESULT_IO_EXCEPTION", "RESULT_PARSE_EXCEPTION", "",
      "RESULT_INSTALL_SKIP_FILE_SUCCESS", "RESULT_DELETE_SKIP_FILE_SUCCESS",
      "DIAGNOSTIC_PROFILE_IS_COMPRESSED"};
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
    // Codes 0 and 9 log an empty message yet still produce an entry.
    assertEquals(messages.length, logs.size());
    for (int i = 0; i < messages.length; i++) {
      assertEquals(messages[i], logs.get(i).msg);
      // Entries 6 to 8 (baseline profile not found, IO and parse failures) are errors; all others
      // are debug.
      assertEquals(i >= 6 && i <= 8 ? Log.ERROR : Log.DEBUG, logs.get(i).type);
    }
    // The exception passed with code 7 is attached to its log entry.
    assertSame(cause, logs.get(7).throwable);

    File file = File.createTempFile("profile", ".bin");
    // The temp file is empty, so the first read hits end of stream.
    InputStream stream = handler.open(file);
    assertEquals(-1, stream.read());
    handler.close(stream);
    // After close, reading the stream throws.
    assertThrows(IOException.class, stream::read);
  }

  @Test
  public void bitmapResourceLoader() {
    BitmapResourceLoader loader = BitmapResourceLoader.third;
    // createBitmap makes a 3 by 2 ARGB_8888 bitmap.
    Bitmap bitmap = loader.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
    assertEquals("3x2 ARGB_8888", bitmap.getWidth() + "x" + bitmap.getHeight() + " " + bitmap.getConfig());
    // The copy variant keeps the requested config.
    assertEquals(Bitmap.Config.RGB_565, loader.createBitmapCopy(3, 2, Bitmap.Config.RGB_565).getConfig());
    // executeCommand recycles the bitmap it is given.
    loader.executeCommand(bitmap);
    assertTrue(bitmap.isRecycled());

    // The loader also serves as a ViewModelProvider factory, both through a provider and directly
    // with creation extras.
    assertTrue(new ViewModelProvider(new ViewModelStore(), loader).get(DefaultViewModel.class) instanceof DefaultViewModel);
    assertTrue(loader.create(DefaultViewModel.class, new extras.CreationExtras()) instanceof DefaultViewModel);

    // No cache file is given for this key, and reset empties the list passed in.
    assertNull(loader.getCacheFile(new load.Key() {}));
    List<String> list = new ArrayList<>(List.of("a", "b"));
    loader.reset(list);
    assertTrue(list.isEmpty());
  }

  @Test
  public void viewFlagsAndSignatures() throws Exception {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setClickable(true);
    ViewFlagsManager manager = new ViewFlagsManager();
    // setViewFlags changes visibility to GONE while the clickable flag set earlier is kept.
    manager.setViewFlags(view, View.GONE);
    assertEquals(View.GONE, view.getVisibility());
    assertTrue(view.isClickable());

    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    PackageInfo info = new PackageInfo();
    info.packageName = "org.example.signed";
    info.signatures = new Signature[] {new Signature("0102")};
    // Registers a fake package with one signature in Robolectric's package manager.
    shadowOf(pm).installPackage(info);
    assertArrayEquals(info.signatures, manager.getSignatures(pm, "org.example.signed"));
    // An unknown package makes getSignatures throw NameNotFoundException rather than return null.
    assertThrows(PackageManager.NameNotFoundException.class, () -> manager.getSignatures(pm, "org.example.none"));
  }
}
