/* Stand-in for youth banner 1.4.x (com.youth.banner, not served by Maven Central; the 2.x line
 * there has another API): how a banner makes and fills the view of each image. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
