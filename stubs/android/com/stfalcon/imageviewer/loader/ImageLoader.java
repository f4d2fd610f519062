// Stand-in for StfalconImageViewer's `com.stfalcon.imageviewer.loader.ImageLoader`: the caller's
// code that puts one image into the viewer's ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
