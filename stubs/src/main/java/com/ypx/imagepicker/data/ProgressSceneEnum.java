// Small replacement for the ypx image picker (no picker screen): what a progress dialog waits for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop
}
