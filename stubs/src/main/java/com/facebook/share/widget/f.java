// Stand-in for the Facebook SDK's share dialog mode (obfuscated name kept).
package com.facebook.share.widget;

public enum f {
    AUTOMATIC
}
