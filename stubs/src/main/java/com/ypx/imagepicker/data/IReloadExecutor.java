// Small replacement for the ypx image picker (no picker screen): reloads a picker screen.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
