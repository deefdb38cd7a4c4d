/*
 * Implements six interfaces on one class, and no method keeps state, so calls may come in any
 * order. Bitmap requests are met by fresh allocation, and returned bitmaps are recycled at once
 * rather than pooled. The disk cache never returns a file and ignores writes, and pooled lists are
 * emptied on reset. Every view model request yields a DefaultViewModel, and the loader factory
 * wraps the registry's Uri to AssetFileDescriptor loader in a StringLoader.
 */
package app.text;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

import java.io.File;
import java.util.List;

import cache.DiskCache;

import extras.CreationExtras;

import load.Key;

import measurement.FlagSupplier;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.StringLoader;

import com.bumptech.glide.util.pool.FactoryPools;

import support.BitmapPool;

import viewmodel.DefaultViewModel;

/**
 * Pool that always allocates new bitmaps, a disk cache that stores nothing, and a view model
 * factory that always creates a {@link DefaultViewModel}.
 */
public class BitmapResourceLoader implements BitmapPool, ModelLoaderFactory, FactoryPools.Resetter<Object>, DiskCache, FlagSupplier, ViewModelProvider.Factory {

  public static BitmapResourceLoader first;

  public static final BitmapResourceLoader second = new BitmapResourceLoader(0);

  public static final BitmapResourceLoader third = new BitmapResourceLoader(1);

  public BitmapResourceLoader(int type) {}

  @Override
  public Object getLongFlag() {
    // Runs x6.k.b() first, then casts the result of z6.f.b() to Long; any other type throws
    // ClassCastException, and null throws NullPointerException on unboxing.
    x6.k.b();
    return ((Long) z6.f.b()).longValue();
  }

  @Override
  public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void executeCommand(Bitmap bitmap) {
    // Recycles immediately, so the caller must not draw or read this bitmap afterwards.
    bitmap.recycle();
  }

  @Override
  public ViewModel create(Class modelClass) {
    // The requested class is ignored; a DefaultViewModel comes back for every class.
    return new DefaultViewModel();
  }

  @Override
  public void reset(Object list) {
    ((List<?>) list).clear();
  }

  @Override
  public void onTrim(int level) {}

  @Override
  public void clearMemory() {}

  public ViewModel create(Class modelClass, CreationExtras extras) {
    // The extras are dropped and the one-argument create decides the result.
    return create(modelClass);
  }

  @Override
  public File getCacheFile(Key key) {
    // Returning null makes every lookup a cache miss.
    return null;
  }

  @Override
  public Bitmap createBitmapCopy(int width, int height, Bitmap.Config config) {
    // Allocates a new blank bitmap exactly like createBitmap; no existing pixels are copied.
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public ModelLoader createLoader(MultiModelLoaderFactory registry) {
    return new StringLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
  }

  @Override
  public void onResourceReady(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer) {}

  public void clear() {}
}
