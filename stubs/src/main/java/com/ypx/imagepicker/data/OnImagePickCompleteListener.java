// Small replacement for the ypx image picker (no picker screen): gets the items picked.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
