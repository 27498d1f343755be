// Stand-in for com.shizhefei.view.largeimage.LargeImageView (LargeImageView library, not served here):
// shows the whole image fitted to the view instead of decoding tiles.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

/**
 * Shows the file, bitmap or resource it is given.
 */
public class LargeImageView extends ImageView {

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(FileBitmapDecoderFactory factory) {
        setImageBitmap(factory.decode());
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImage(int resId) {
        setImageResource(resId);
    }
}
