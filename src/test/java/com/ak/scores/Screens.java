package com.ak.scores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

/** Test helper: starts screens from MainActivity and works them as a user would. */
class Screens {

    static void fillNames(Activity main) {
        ((EditText) main.findViewById(R.id.edit_1)).setText("A");
        ((EditText) main.findViewById(R.id.edit_2)).setText("B");
        ((EditText) main.findViewById(R.id.edit_3)).setText("C");
        ((EditText) main.findViewById(R.id.edit_4)).setText("D");
    }

    /** Chooses the game and the mode on MainActivity, presses start and opens the screen. */
    static <T extends Activity> T start(int game, int mode) throws ClassNotFoundException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fillNames(main);
        ((RadioButton) main.findViewById(game)).setChecked(true);
        ((RadioButton) main.findViewById(mode)).setChecked(true);
        main.button1.performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** Builds the started screen and idles past its 500 ms measuring timer. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        idle(600);
        return screen;
    }

    /** Taps a view the given number of times, letting animations and fades finish. */
    static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
            idle(1100);
        }
    }

    /** Presses a button of the latest AlertDialog and lets its click run. */
    static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle(1100);
    }

    /** Picks an entry of the latest list dialog. */
    static void pick(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle(1100);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String[] texts(TextView... views) {
        String[] out = new String[views.length];
        for (int i = 0; i < views.length; i++) out[i] = text(views[i]);
        return out;
    }

    static int color(Drawable background) {
        return ((GradientDrawable) background).getColor().getDefaultColor();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
