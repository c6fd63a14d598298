// Stand-in for the Baidu push SDK's PushManager (a cloud service, not rebuilt): startWork only
// records the key; no channel is bound, so no push arrives.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
