/*
 * Copies the source bitmap into a same-sized ARGB_8888 bitmap taken from Glide's pool and strokes
 * a rectangle of the configured width and color around its edges. The requested output size is
 * ignored. equals, hashCode and updateDiskCacheKey all derive from the class ID plus width and
 * color, so Glide treats instances with equal values as the same transformation for memory and
 * disk caching.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws a border of {@code width} pixels in {@code color} around the loaded image.
 */
public final class BorderTransformation extends BitmapTransformation {
    private static final String ID = "imaging.BorderTransformation";
    public final int width;
    public final int color;

    public BorderTransformation(int width, int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Sized from the source, not from outWidth and outHeight, so the border is drawn at the
        // image's own resolution.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the bitmap; for width 8 the rectangle runs from 4 to size minus 4 and the stroke
        // covers pixels 0 to 8 on each edge.
        float inset = width / 2F;
        canvas.drawRect(inset, inset, result.getWidth() - inset, result.getHeight() - inset, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation && ((BorderTransformation) o).width == width
                && ((BorderTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared, so width and color get different multipliers and swapping their
        // values usually changes the hash.
        return ID.hashCode() + 31 * width + 961 * color;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Eight bytes, width then color, each a big-endian int; these must stay the same fields
        // that equals compares.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(color).array());
    }
}
