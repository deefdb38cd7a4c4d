/*
 * Encodes a GIF drawable by writing its decoder's raw bytes to a file. It reports local and remote
 * dynamite module versions by delegating to ModuleVersions, and wraps the registry's Uri to
 * ParcelFileDescriptor loader in a StringLoader. Resources and input filters come back unchanged.
 * The playback setters and reset do nothing, and no method keeps state between calls.
 */
package app.text;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.util.Log;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import dynamite.ModuleVersions;
import dynamite.Versions;

import engine.Resource;

import gif.GifDrawable;

import gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;
import load.ResourceEncoder;

import measurement.FlagSupplier;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.StringLoader;

import shared.ResourceHandler;

import transcode.ResourceTranscoder;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Writes GIF drawable data to files, passes resources through unchanged and reports dynamite
 * module versions.
 */
public class GifEncoderFactory implements ModelLoaderFactory, ResourceEncoder, Versions, ResourceHandler, FlagSupplier, ResourceTranscoder {

  public static GifEncoderFactory INSTANCE;

  public static final GifEncoderFactory ALT_INSTANCE = new GifEncoderFactory();

  public static final GifEncoderFactory THIRD_INSTANCE = new GifEncoderFactory();

  public static final GifEncoderFactory FOURTH_INSTANCE = new GifEncoderFactory();

  public GifEncoderFactory() {

  }

  public GifEncoderFactory(int type) {}

  public GifEncoderFactory(Object owner) {}

  @Override
  public int getLocalVersion(Context context, String moduleId) {
    return ModuleVersions.getLocalVersion(context, moduleId);
  }

  @Override
  public Object getLongFlag() {
    x6.k.b();
    // Runs x6.k.b() first, then casts the result of z6.l.b() to Long; a non-Long throws
    // ClassCastException and null fails on unboxing.
    return ((Long) z6.l.b()).longValue();
  }

  public InputFilter[] getFilters(InputFilter[] filters) {
    // Returns the very same array, adding no filter.
    return filters;
  }

  @Override
  public Resource transformResource(Resource resource, Options options) {
    // Identity transcode: the same resource object comes back and the options are not read.
    return resource;
  }

  @Override
  public int getRemoteVersion(Context context, String moduleId, boolean staging) {
    return ModuleVersions.getRemoteVersion(context, moduleId, staging);
  }

  @Override
  public boolean encodeToFile(Object data, File file, Options options) {
    boolean result = false;
    // Only IOException from the write is caught and turned into false; data that is not a Resource
    // holding a GifDrawable with a GifDecoder throws ClassCastException instead.
    GifDrawable resource = (GifDrawable) ((Resource) data).get();
    try {
      // Writing a read-only view leaves the position and limit of the decoder's own buffer
      // unchanged by the write.
      ByteBuffer byteBuffer = ((GifDecoder) resource.state.frameLoader.decoder).rawData.asReadOnlyBuffer();
      ByteBufferUtil.toFile(byteBuffer, file);
      result = true;
    } catch (IOException e) {
      // The warning appears only when the GifEncoder tag is loggable at WARN; either way the
      // method returns false.
      if (Log.isLoggable("GifEncoder", Log.WARN)) {
        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
      }
    }
    return result;
  }


  @Override
  public int getEncodeStrategy(Options options) {
    // Returns the constant 1 whatever the options hold.
    return 1;
  }

  public void setAnimated(boolean isActive) {}

  public void setLooping(boolean looping) {
  }

  public void setRepeat(boolean isLooping) {

  }

  public void setPlaying(boolean playing) { }

  public void reset() {

  }

  @Override
  public ModelLoader createLoader(MultiModelLoaderFactory registry) {
    return new StringLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
  }
}
