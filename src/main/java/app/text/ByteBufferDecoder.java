/*
 * Converts a GIF drawable resource into a bytes resource holding its decoder's raw data. It
 * creates the analytics connector component through the registrar's lambda, and wraps the
 * registry's Uri to InputStream loader in a StringLoader. It picks a dynamite module, preferring
 * the remote version over the local one.
 */
package app.text;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import array.SafeArray;

import components.ComponentContainer;
import components.ComponentFactory;

import dynamite.VersionPolicy;
import dynamite.Versions;

import engine.Resource;

import gif.GifDrawable;

import gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;

import measurement.FlagSupplier;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.StringLoader;

import resource.BytesResource;

import shared.ResourceHandler;

import support.SelectionResult;

import transcode.ResourceTranscoder;

/**
 * Turns GIF drawables into their raw bytes and prefers remote dynamite modules over local ones.
 */
public final class ByteBufferDecoder
  implements ModelLoaderFactory, ResourceTranscoder, VersionPolicy, ComponentFactory, ResourceHandler, FlagSupplier {

  public static final ByteBufferDecoder INSTANCE = new ByteBufferDecoder(0);

  public static final ByteBufferDecoder ALT_INSTANCE = new ByteBufferDecoder(1);

  public ByteBufferDecoder(int type) {}

  @Override
  public Object createComponent(ComponentContainer container) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
  }

  @Override
  public Object getLongFlag() {
    x6.k.b();
    // Runs x6.k.b() first, then casts the result of z6.k.b() to Long; a non-Long throws
    // ClassCastException and null fails on unboxing.
    return ((Long) z6.k.b()).longValue();
  }

  @Override
  public ModelLoader createLoader(MultiModelLoaderFactory registry) {
    return new StringLoader(registry.build(Uri.class, InputStream.class), 0);
  }

  @Override
  public SelectionResult selectModule(Context context, String moduleId, Versions versions) {
    // The remote version is queried first with staging allowed; a nonzero value selects 1 and
    // localVersion is never queried. Only a zero remote version leads to reading the local
    // version, which selects -1 if nonzero; if both are 0, selection keeps the SelectionResult
    // default.
    SelectionResult result = new SelectionResult();

    if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
      result.selection = 1;
    } else if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
      result.selection = -1;
    }
    return result;
  }

  @Override
  public Resource transformResource(Resource source, Options options) {
    // The source must hold a GifDrawable whose frame loader's decoder is a GifDecoder, otherwise
    // the casts throw ClassCastException. The read-only view shares content with rawData but has
    // its own position and limit.
    final ByteBuffer byteBuffer =
      ((GifDecoder) ((GifDrawable) source.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
    final SafeArray byteArrayPair;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      byteArrayPair = new SafeArray(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
    } else {
      byteArrayPair = null;
    }
    final byte[] bytes;

    // The backing array is handed out directly only when the buffer wraps it whole, at offset 0
    // with limit equal to its length; any other case copies, so the result never carries bytes
    // outside the buffer's window.
    if (byteArrayPair == null
      || byteArrayPair.offset != 0
      || byteArrayPair.limit != ((byte[]) byteArrayPair.data).length) {
      ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
      // Copies from position 0 up to the limit, whatever the buffer's current position; a limit of
      // 10 gives a new 10-byte array.
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    } else {
      bytes = byteBuffer.array();
    }
    return new BytesResource(bytes);
  }
}
