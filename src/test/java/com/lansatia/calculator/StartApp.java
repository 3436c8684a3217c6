package com.lansatia.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, doing the host's part: the application runs, then the
 * screen named by -Dscreen opens (main, about, settings, or tile for the tile's tap). It prints the
 * texts the screen shows and writes target/SCREEN.png. -Dhistory (a JSON history), -Dtheme (1 is
 * AMOLED) and -Dnight (1 day, 2 night) are stored first.
 * The default test run does not pick it up: mvn test -Dtest=StartApp -Dscreen=about
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "main");
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = app.getSharedPreferences(PreferenceManager.a(app), 0).edit();
        if (System.getProperty("history") != null) {
            prefs.putString("calcdev.calculator.HISTORY", System.getProperty("history"));
        }
        for (String[] option : new String[][] {{"theme", "THEME"}, {"night", "FORCE_DAY_NIGHT"}}) {
            if (System.getProperty(option[0]) != null) {
                prefs.putInt("calcdev.calculator." + option[1], Integer.parseInt(System.getProperty(option[0])));
            }
        }
        prefs.commit();
        // The host ran the application before anything was stored: it runs again over the stored
        // values, as the app's next start would.
        app.onCreate();
        Intent intent = new Intent(app,
            screen.equals("about") ? AboutActivity.class
                : screen.equals("settings") ? SettingsActivity.class : MainActivity.class);
        if (screen.equals("tile")) {
            Robolectric.setupService(MyTileService.class).onClick();
            intent = shadowOf(app).getNextStartedActivity();
            System.out.println("The tile started " + intent);
        }
        Activity activity = Robolectric.buildActivity(
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + screen + ".png");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
