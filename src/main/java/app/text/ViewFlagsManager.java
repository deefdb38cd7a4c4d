/*
 * Creates model loaders chosen by mode, reads a package's signatures, and writes a View's private
 * mViewFlags field through reflection. It picks a dynamite module from the remote version alone.
 * The reflective Field lookup is shared by all instances through static fields and is attempted
 * once per process, whatever its outcome.
 */
package app.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.View;

import java.io.InputStream;
import java.lang.reflect.Field;

import dynamite.VersionPolicy;
import dynamite.Versions;

import model.FileLoader;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import stream.UrlStreamLoader;

import support.SelectionResult;

import task.CaseCallback;

/**
 * Sets a view's internal flags through reflection, reads package signatures and picks
 * loaders by mode.
 */
public class ViewFlagsManager implements ModelLoaderFactory, VersionPolicy {
  public int mode;

  public static boolean viewFlagsFieldFetched;

  public static Field viewFlagsField;

  public ViewFlagsManager() {
    this(0);
  }

  public ViewFlagsManager(int mode) {
    this.mode = mode;
  }

  @Override
  public ModelLoader createLoader(MultiModelLoaderFactory registry) {
    // Mode 4 yields a FileLoader whose callback is a CaseCallback built from 29 and this manager.
    // Every other mode, including the default 0, wraps the registry's GlideUrl to InputStream
    // loader in a UrlStreamLoader.
    switch (mode) {
      case 4:
        return new FileLoader(0, new CaseCallback(29, this));
      default:
        return new UrlStreamLoader(registry.build(GlideUrl.class, InputStream.class));
    }
  }

  public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      // An unknown package name makes PackageManager throw NameNotFoundException, which reaches
      // the caller.
      return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
  }

  /**
   * Writes {@code viewFlags} into the view's mViewFlags, clearing the old 0xc bits first.
   */
  public void setViewFlags(View view, int viewFlags) {
    // The fetched flag is set even when the field is missing, so a failed lookup is logged once,
    // never retried, and later calls do nothing.
    if (!viewFlagsFieldFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsFieldFetched = true;
    }
    if (viewFlagsField != null) {
      try {
        int oldViewFlags = viewFlagsField.getInt(view);
        // Only bits 0xc of the old value are cleared, and viewFlags is ORed in unmasked; old 0x1F
        // with viewFlags 0x4 gives (0x1F & ~0xC) | 0x4 = 0x13 | 0x4 = 0x17.
        viewFlagsField.setInt(view, viewFlags | oldViewFlags & ~0xc);
      } catch (IllegalAccessException ignored) {
      }
    }
  }

  @Override
  public SelectionResult selectModule(Context context, String moduleId, Versions versions) {
    SelectionResult result = new SelectionResult();
    // Only the remote version is consulted, with staging disallowed, so localVersion is never
    // filled in.
    int version = versions.getRemoteVersion(context, moduleId, false);
    if ((result.remoteVersion = version) == 0) {
      result.selection = 0;
    } else {
      result.selection = 1;
    }
    return result;
  }
}
