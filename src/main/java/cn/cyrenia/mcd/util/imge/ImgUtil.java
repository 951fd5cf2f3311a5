/*
 * Image helpers for picking, cropping, loading, compressing, saving, rotating, rendering and
 * QR-encoding bitmaps. The camera and crop launchers first create an empty MediaStore entry and
 * keep its Uri in a public static field. The caller reads that field in onActivityResult when the
 * matching request code returns, and a second launch overwrites it. The rotation helpers chain
 * getBitmapDegree, rotateBitmapByDegree and saveMyBitmap. Several methods recycle the bitmap they
 * are given. Network and file work blocks the calling thread.
 */
package cn.cyrenia.mcd.util.imge;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewOutlineProvider;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片工具类：拍照、相册、裁剪、压缩、保存、旋转、二维码等
 */
public class ImgUtil {

    /**
     * 拍照、相册、裁剪的请求码
     */
    public static final int REQUEST_CODE_CAMERA = 5001;
    /**
     * Callers compare these codes in onActivityResult to tell which launcher returned.
     */
    public static final int REQUEST_CODE_LOCAL = 5002;
    public static final int REQUEST_CODE_CROP = 5003;

    /**
     * 拍照保存的图片地址
     */
    public static Uri imageUriFromCamera;
    /**
     * 裁剪后图片的地址
     */
    public static Uri cropImageUri;

    /**
     * 打开相机拍照，图片保存到imageUriFromCamera
     */
    public static void openCameraImage(Activity activity) {
        // The Uri must exist before launch because the camera writes straight into it when
        // EXTRA_OUTPUT is set. The caller then reads the photo from imageUriFromCamera.
        imageUriFromCamera = createImagePathUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 打开相册选图
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * 裁剪图片(1:1，300x300)，结果保存到cropImageUri
     */
    public static void cropImage(Activity activity, Uri srcUri) {
        // The crop result is read later from cropImageUri, so the field is set before the crop
        // activity starts.
        cropImageUri = createImagePathUri(activity);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        // Lets the crop app read srcUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false the cropped image is written to cropImageUri instead of being
        // returned in the intent extras.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * 在媒体库中创建一条图片记录，返回它的Uri
     */
    private static Uri createImagePathUri(Context context) {
        // Named by the current millisecond, so two calls in the same millisecond get the same
        // display name.
        String imageName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns the new row's content Uri. The image bytes are written later by whoever
        // receives that Uri.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 拍照的Intent，图片保存到uri
     */
    public static Intent takePhotoIntent(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * Uri对应的文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path. Other Uris are resolved through the DATA column of
        // a content query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor gives null. A provider without the DATA column makes
            // getColumnIndexOrThrow throw IllegalArgumentException. The cursor is closed on both
            // paths.
            return cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 读取Uri对应的图片，读不到时返回null
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // Decodes at full size. Any failure, including an unreadable Uri, returns null.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 下载网络图片(在调用线程上)，失败时返回null
     */
    public static Bitmap getBitMBitmap(String url) {
        // Blocks on the network. On the main thread Android throws NetworkOnMainThreadException,
        // which the catch turns into null. Connect and read each wait up to 10 s.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按宽度压缩图片文件：宽度大于maxWidth时等比缩小到maxWidth，再按quality压缩
     */
    public static Bitmap compressBywidth(String path, int maxWidth, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Picks the largest power-of-two sample that keeps the width at or above maxWidth. For
        // width 4000 and maxWidth 1000, widths 2000 and 1000 pass and 500 fails, so sampleSize 4
        // decodes at 1000 with no rescale. For width 3000, sampleSize 2 decodes at 1500, which is
        // then scaled to 1000.
        while (maxWidth > 0 && options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            // Height keeps the same ratio: 1500x1200 scaled to 1000 wide becomes 1000x800.
            int height = (int) (bitmap.getHeight() * (maxWidth / (float) bitmap.getWidth()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        // Quality of 100 or more skips re-encoding. A lower quality encodes to JPEG and decodes
        // again, returning a new bitmap that carries the compression loss.
        if (quality >= 100) {
            return bitmap;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 压缩图片到maxKb以内(逐步降低JPEG质量)
     */
    public static Bitmap compressImgQuality(Bitmap image, int maxKb) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Size is compared in whole KB because of integer division. Quality steps 100, 90, ... 10,
        // so there are at most nine re-encodes, and the loop stops at 10 even when the result is
        // still above maxKb.
        while (out.toByteArray().length / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Returns a newly decoded bitmap and leaves the input as it is.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 保存图片到dir/fileName，suffix为".png"时存PNG，否则存JPEG；返回文件路径
     */
    public static String saveMyBitmap(Bitmap bitmap, String dir, String fileName, String suffix) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            // Creates missing folders. An existing file with the same name is overwritten.
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless and ignores the quality argument. JPEG is written at quality 100.
            Bitmap.CompressFormat format = ".png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * 保存图片到dir/fileName，并通知媒体库(相册中可见)；返回文件路径
     */
    public static String saveMyBitmap(Bitmap bitmap, String dir, String fileName, Context context) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null");
        }
        // Chooses PNG only for a .png name; any other extension is saved as JPEG.
        String suffix = fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String path = saveMyBitmap(bitmap, dir, fileName, suffix);
        // The scan broadcast makes the media library index the new file, so galleries show it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        return path;
    }

    /**
     * 保存图片(JPEG)到dir/fileName，返回文件路径，失败时返回null
     */
    public static String saveMyBitmap4Path(Bitmap bitmap, String dir, String fileName) {
        try {
            // Always saves as JPEG, whatever the file name, and turns an IOException into null.
            return saveMyBitmap(bitmap, dir, fileName, ".jpg");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 图片转Base64字符串(JPEG)
     */
    public static String pic2String(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT inserts line breaks into the output. A null bitmap gives an empty string.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 图片文件EXIF中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotate tags map to degrees. Flipped, transposed and unknown tags give
            // 0, as does an unreadable file.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled whenever a new bitmap is made, so callers must use only the
        // returned one.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 按EXIF角度把图片文件转正：先写到同目录下的tempName，再替换原文件
     */
    public static void rotateBitmapFileByPath(String path, String tempName) throws IOException {
        int degree = getBitmapDegree(path);
        // A file whose EXIF shows no rotation is left untouched.
        if (degree == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Bitmap rotated = rotateBitmapByDegree(bitmap, degree);
        File src = new File(path);
        // The extension of the temp name decides between PNG and JPEG.
        String suffix = tempName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String tempPath = saveMyBitmap(rotated, src.getParent(), tempName, suffix);
        rotated.recycle();
        File temp = new File(tempPath);
        // When tempName equals the original name, the save has already overwritten the file in
        // place. Otherwise the original is deleted and the temp file is renamed into its place.
        // The rewritten file carries no EXIF orientation, so a second call returns early.
        if (!temp.getAbsolutePath().equals(src.getAbsolutePath())) {
            src.delete();
            temp.renameTo(src);
        }
    }

    /**
     * 把View画成图片
     */
    public static Bitmap getBitmapFromView(View view) {
        // A view that has not been laid out is measured without constraints and laid out at its
        // natural size, so it has something to draw.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap rejects zero sizes, so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 把View裁成圆角，radius单位px
     */
    public static void clipViewCornerByDp(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size each time the outline is requested, so the corners
                // follow later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * 纯色圆角(5dp)背景
     */
    public static GradientDrawable getRoundColorBg(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(FunctionPublic.convertColor(color));
        // The corner radius comes from PublicUtil.dip2px(5).
        drawable.setCornerRadius(PublicUtil.dip2px(5));
        return drawable;
    }

    /**
     * 生成二维码图片
     *
     * @param margin     边距(模块数)
     * @param colorBlack 黑色块的颜色
     * @param colorWhite 白色块的颜色
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                           ErrorCorrectionLevel level, int margin, int colorBlack, int colorWhite) {
        // Empty content or a non-positive size returns null before any encoding.
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, charset);
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
            hints.put(EncodeHintType.MARGIN, margin);
            // The matrix is requested at exactly width x height, so each pixel maps to one cell.
            // Any encoding failure is caught below and gives null.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A set cell is drawn as a dark module.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
