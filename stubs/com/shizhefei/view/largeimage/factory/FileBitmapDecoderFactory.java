// Stand-in for com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory (LargeImageView library,
// not served here): decodes the whole file instead of handing out a region decoder.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes an image file for LargeImageView.
 */
public class FileBitmapDecoderFactory {
    private final File file;

    public FileBitmapDecoderFactory(File file) {
        this.file = file;
    }

    /** The decoded file, or null when it is not an image. */
    public Bitmap decode() {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
