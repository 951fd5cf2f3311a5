// Stand-in for the Baidu location SDK: the client's options. The stand-in reports the fix it was
// given as it is, so the options change nothing.
package com.baidu.location;

public class LocationClientOption {

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setCoorType(String coorType) {
    }
}
