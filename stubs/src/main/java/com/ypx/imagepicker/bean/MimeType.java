// Small replacement for the ypx image picker (no picker screen): the kinds of file a pick
// may hold, known by their file endings.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4", "m4v"),
    THREEGPP("video/3gpp", "3gp"),
    QUICKTIME("video/quicktime", "mov");

    private final String mimeType;
    private final String[] endings;

    MimeType(String mimeType, String... endings) {
        this.mimeType = mimeType;
        this.endings = endings;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** The kind of the file at path by its ending, or null when none fits. */
    static MimeType ofPath(String path) {
        if (path == null) {
            return null;
        }
        String name = path.toLowerCase(Locale.ROOT);
        for (MimeType type : values()) {
            for (String ending : type.endings) {
                if (name.endsWith("." + ending)) {
                    return type;
                }
            }
        }
        return null;
    }

    boolean isVideo() {
        return mimeType.startsWith("video/");
    }
}
