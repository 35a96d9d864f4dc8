package com.renrotro.guanjia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renrotro.guanjia.MVP.activity.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start (mvn -B test -Dtest=StartApp), not part of the test run: starts the API
 * stand-in, launches the launcher screen and lets the splash move on, then prints the screen it
 * ends on and, where this machine's graphics allow, saves it as target/start.png.
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

    /** Shares NativeMethods (and so libnative-lib) between the two graphics modes' sandboxes. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass("com.renrotro.guanjia.util.NativeMethods").build();
        }
    }

    private static Activity launch() {
        Helper.server();
        Helper.setClock();
        Helper.grantPermissions();
        Activity wel = Helper.start(WelActivity.class, null);
        Helper.pass(2000);
        return Helper.follow(wel);
    }

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + Helper.texts(screen.getWindow().getDecorView()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        // the native graphics that Robolectric's pinned runtime brings have no Linux Arm build
        if (System.getProperty("os.name").startsWith("Linux") && System.getProperty("os.arch").contains("aarch64")) {
            System.out.println("no screenshot: no native graphics on this machine");
            return;
        }
        View root = launch().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
