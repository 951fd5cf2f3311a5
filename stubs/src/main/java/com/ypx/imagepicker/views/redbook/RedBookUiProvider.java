// Small replacement for the ypx image picker (no picker screen): the look of a picker screen
// in one style; there is no screen here.
package com.ypx.imagepicker.views.redbook;

public class RedBookUiProvider {
}
