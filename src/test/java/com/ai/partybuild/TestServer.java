package com.ai.partybuild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.ai.stub.PartyServer;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The server stand-in, started once for the tests, and what tests share to drive the app. */
public final class TestServer {

    private static PartyServer server;

    public static PartyServer get() throws Exception {
        // as on a device: external storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (server == null) {
            server = new PartyServer(0);
            System.setProperty("partybuild.url", server.url());
            CommConstant.HTTP_URL_PRE = server.url();
            CommConstant.HTTP_URL_FILE = server.url();
        }
        return server;
    }

    /** Logs the seeded employee in the way LoginActivity leaves it: GlobalStore holds its EmpInfo. */
    public static void loginAs(String empCode) throws Exception {
        ObjectMapper m = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        GlobalStore.setEmpinfo(m.readValue(get().find("emps", "empCode", empCode), EmpInfo.class));
    }

    /** Lets background HTTP tasks finish and the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Writes a 4x4 picture (PNG) into the file, as a camera or gallery would leave it; answers the file. */
    public static File picture(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity a) {
        return shadowOf(a).peekNextStartedActivity();
    }

    /**
     * Lets LocalActivityManager start embedded activities (MainActivity's pages) under Robolectric:
     * its package manager cannot answer the SDK-sandbox check that this platform flag turns on.
     */
    public static void allowEmbeddedActivities() {
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }

    /** Starts the activity an intent names, as the system would. */
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        allowEmbeddedActivities();
        return Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName())).setup().get();
    }
}
