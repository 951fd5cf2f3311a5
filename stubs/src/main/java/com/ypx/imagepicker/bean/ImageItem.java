// Small replacement for the ypx image picker (no picker screen): one picked file.
package com.ypx.imagepicker.bean;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ImageItem {

    private final String path;
    private final MimeType mimeType;

    private ImageItem(String path) {
        this.path = path;
        this.mimeType = MimeType.ofPath(path);
    }

    public static ImageItem withPath(Context context, String path) {
        return new ImageItem(path);
    }

    public String getPath() {
        return path;
    }

    /** A file Uri for the path, or null when there is no path. */
    public Uri getUri() {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.isVideo();
    }

    /** The kind of file, or null when its ending is not known. */
    public MimeType getMimeType() {
        return mimeType;
    }
}
