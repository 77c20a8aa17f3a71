/*
 * Registers the version components that AppUtils builds with a ComponentRuntime, then reads back
 * every platforminfo.ComponentInterface the runtime provides and checks each name=version pair.
 * The components built with a platform.ComponentContext take their version from the Context that
 * the runtime supplies. So the test first sets the watch feature and an installer name on
 * Robolectric's package manager.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.crashreport.AppUtils;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherLibraryTest {
    @Test
    public void versionComponentsReportTheAppThroughTheComponentRuntime() {
        Context context = RuntimeEnvironment.getApplication();
        // Makes the form-factor component report watch.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        // The installer name contains a space and a slash; the expected store_app_v2 shows both
        // replaced by underscores.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/v2");
        // Kept in a variable because its component is registered below with withFactory, swapping
        // in a TaskDispatcher built over this same registry. The expected watch value shows that
        // path still yields the form factor.
        components.ComponentRegistry formFactor = AppUtils.buildComponentWithContext("device-form-factor", new platform.ComponentContext(22));
        // Runnable::run is the executor, so any work the runtime hands to it runs on the calling
        // thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(AppUtils.buildComponentWithContext("target-sdk", new platform.ComponentContext(20)).component)
                .addComponent(AppUtils.buildComponentWithContext("min-sdk", new platform.ComponentContext(21)).component)
                .addComponent(formFactor.component.withFactory(new TaskDispatcher("trace", 0, formFactor)))
                .addComponent(AppUtils.buildComponentWithContext("installer", new platform.ComponentContext(23)).component)
                .addComponent(AppUtils.buildComponent("app", "1.0").component)
                .build();
        Set<String> versions = new TreeSet<>();
        // A TreeSet sorts the pairs, so the comparison does not depend on the order the runtime
        // returns them in.
        for (Object version : runtime.setOf(platforminfo.ComponentInterface.class)) {
            versions.add(((platforminfo.ComponentInterface) version).name + "=" + ((platforminfo.ComponentInterface) version).version);
        }
        // The SDK values are read from the same ApplicationInfo the components see, not fixed in
        // the test.
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        assertEquals(new TreeSet<>(Arrays.asList("app=1.0", "device-form-factor=watch", "installer=store_app_v2",
                "min-sdk=" + context.getApplicationInfo().minSdkVersion, "target-sdk=" + targetSdk)), versions);
    }
}
