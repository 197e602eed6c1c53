// Stand-in for the B4A runtime's BitmapWrapper: a wrapper over a Bitmap (what LoadBitmap returns).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
}
