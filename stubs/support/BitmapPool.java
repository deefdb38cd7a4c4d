// Stand-in for the image loader's bitmap pool: only the members this project calls.
package support;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);

    void executeCommand(Bitmap bitmap);

    void onTrim(int level);

    void clearMemory();
}
