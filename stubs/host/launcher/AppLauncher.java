// Stand-in for the Android host that would start the app (a device or emulator, not available
// here): under Robolectric it starts the news-portal stand-in with the data file news.seed.file,
// launches the manifest's launcher activity and follows each activity the app starts, as the
// system would, printing each screen's text and writing a PNG of it under target/screens.
// Run: mvn -B test -Dtest=AppLauncher [-Dnews.seed.file=my-data.json]
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorrevik.news.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestCase {

    @Test
    public void launch() throws IOException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
          for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Let the screen's requests come back and its timers (the splash's 2 s) run.
            for (int i = 0; i < 30; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                sleep();
            }
            System.out.println("=== screen " + screen + ": " + type.getSimpleName() + "\n" + screen(activity));
            String dialog = latestDialog();
            if (!dialog.isEmpty()) {
                System.out.println("--- dialog\n" + dialog);
            }
            shoot(activity.getWindow().getDecorView(), String.format("%02d-%s.png", screen, type.getSimpleName()));
            intent = shadowOf(activity).getNextStartedActivity();
          }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void shoot(View root, String name) throws IOException {
        File dir = new File(System.getProperty("screenshot.dir", "target/screens"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + new File(dir, name) + ")");
    }
}
