// Small replacement for the ypx image picker (no picker screen): a pick takes the newest files of
// the allowed kinds from one folder on the device (DCIM unless setPickFolder says another), after
// the items already chosen, up to the count asked, and hands them on on the main thread. An
// empty folder answers nothing, as a cancelled pick does.
package com.ypx.imagepicker;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ImagePicker {

    private static File pickFolder;

    private ImagePicker() {
    }

    /** The folder picks take files from; null puts back the device's DCIM folder. */
    public static void setPickFolder(File folder) {
        pickFolder = folder;
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static class MultiPickerBuilder {

        private final IPickerPresenter presenter;
        private final BaseSelectConfig config = new BaseSelectConfig();
        private int maxCount = 9;
        private boolean showCamera;
        private int columnCount = 4;
        private Set<MimeType> mimeTypes = MimeType.ofAll();
        private final Set<MimeType> filterMimeTypes = new HashSet<MimeType>();
        private final List<ImageItem> lastImageList = new ArrayList<ImageItem>();
        private boolean singlePickImageOrVideoType;
        private boolean videoSinglePick;
        private int selectMode;
        private long maxVideoDuration = Long.MAX_VALUE;
        private long minVideoDuration;

        MultiPickerBuilder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public MultiPickerBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** There is no camera here; kept as given. */
        public MultiPickerBuilder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /**
         * The count is kept and never read here, since nothing is laid out; in the library it sets
         * how many columns the picker's grid of pictures has.
         */
        public MultiPickerBuilder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes == null ? MimeType.ofAll() : EnumSet.copyOf(mimeTypes);
            return this;
        }

        /** Kinds that may not be picked. */
        public MultiPickerBuilder filterMimeTypes(MimeType... types) {
            filterMimeTypes.addAll(Arrays.asList(types));
            return this;
        }

        /** The items already chosen; they come first in the answer. */
        public MultiPickerBuilder setLastImageList(List<ImageItem> list) {
            lastImageList.clear();
            if (list != null) {
                lastImageList.addAll(list);
            }
            return this;
        }

        /** Either pictures or videos in one pick, not both. */
        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
            singlePickImageOrVideoType = single;
            return this;
        }

        /** A video is picked alone. */
        public MultiPickerBuilder setVideoSinglePick(boolean single) {
            videoSinglePick = single;
            return this;
        }

        /**
         * The mode is kept and never read here; in the library it chooses between single and
         * multiple selection on the picker screen.
         */
        public MultiPickerBuilder setSelectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        /** Videos longer than ms are left out (when their length can be read). */
        public MultiPickerBuilder setMaxVideoDuration(long ms) {
            maxVideoDuration = ms;
            return this;
        }

        /** Videos shorter than ms are left out (when their length can be read). */
        public MultiPickerBuilder setMinVideoDuration(long ms) {
            minVideoDuration = ms;
            return this;
        }

        /**
         * No screen is started and the user takes no step. The choice is made on the main thread
         * right after this returns. A presenter that takes over the complete click gets the list
         * in place of the listener. The library instead shows its picker and answers only once the
         * user confirms.
         */
        public void pick(final Activity activity, final OnImagePickCompleteListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayList<ImageItem> picked = choose(activity);
                    if (picked.isEmpty() || listener == null) {
                        return;
                    }
                    if (presenter != null && presenter.interceptPickerCompleteClick(activity, picked, config)) {
                        return;
                    }
                    listener.onImagePickComplete(picked);
                }
            });
        }

        private ArrayList<ImageItem> choose(Activity activity) {
            ArrayList<ImageItem> picked = new ArrayList<ImageItem>();
            Set<String> paths = new HashSet<String>();
            for (ImageItem item : lastImageList) {
                if (picked.size() < maxCount && allowed(item) && paths.add(item.getPath())) {
                    picked.add(item);
                }
            }
            for (ImageItem item : folderItems(activity)) {
                if (picked.size() >= maxCount) {
                    break;
                }
                if (paths.contains(item.getPath())) {
                    continue;
                }
                if (item.isVideo()) {
                    if (!picked.isEmpty() && (videoSinglePick || singlePickImageOrVideoType)) {
                        continue;
                    }
                    if (!lengthAllowed(item)) {
                        continue;
                    }
                    picked.add(item);
                    paths.add(item.getPath());
                    if (videoSinglePick) {
                        break;
                    }
                } else {
                    if (singlePickImageOrVideoType && !picked.isEmpty() && picked.get(0).isVideo()) {
                        continue;
                    }
                    picked.add(item);
                    paths.add(item.getPath());
                }
            }
            return picked;
        }

        private boolean allowed(ImageItem item) {
            MimeType type = item.getMimeType();
            return type != null && mimeTypes.contains(type) && !filterMimeTypes.contains(type);
        }

        /** The folder's files of the allowed kinds, newest first. */
        private List<ImageItem> folderItems(Activity activity) {
            File folder = pickFolder != null ? pickFolder
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File[] files = folder == null ? null : folder.listFiles();
            List<File> sorted = new ArrayList<File>();
            if (files != null) {
                sorted.addAll(Arrays.asList(files));
            }
            Collections.sort(sorted, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    int byTime = Long.compare(b.lastModified(), a.lastModified());
                    return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
                }
            });
            List<ImageItem> items = new ArrayList<ImageItem>();
            for (File file : sorted) {
                if (file.isFile()) {
                    ImageItem item = ImageItem.withPath(activity, file.getAbsolutePath());
                    if (allowed(item)) {
                        items.add(item);
                    }
                }
            }
            return items;
        }

        private boolean lengthAllowed(ImageItem item) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(item.getPath());
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms == null) {
                    return true;
                }
                long length = Long.parseLong(ms);
                return length >= minVideoDuration && length <= maxVideoDuration;
            } catch (RuntimeException e) {
                return true;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
