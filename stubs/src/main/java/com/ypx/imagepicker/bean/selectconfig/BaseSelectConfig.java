// Small replacement for the ypx image picker (no picker screen): the settings of a pick, as
// presenters are handed them.
package com.ypx.imagepicker.bean.selectconfig;

public class BaseSelectConfig {
}
