// Small replacement for the ypx image picker (no picker screen): the grid of a picker
// screen; there is no screen here, so it holds nothing.
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
