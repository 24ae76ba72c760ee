// Stand-in for TUIKit (com.tencent.qcloud.uikit), which no registry serves: the members this project calls.
package com.tencent.qcloud.uikit;

/** The chat UI kit; nothing is set up here, so there is nothing to release. */
public class TUIKit {
    public static void unInit() {
    }
}
