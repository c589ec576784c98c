// Stand-in for the comment overlay library's native bitmap factory, which no registry serves: it hands
// on to Bitmap.createBitmap.
package tv.cjump.jni;

import android.graphics.Bitmap;

public class NativeBitmapFactory {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
