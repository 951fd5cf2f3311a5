// Small replacement for the ypx image picker (no picker screen): takes a photo for the
// picker; there is no camera here.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
