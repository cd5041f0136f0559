package com.ak.scores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

/** Test helper: fills MainActivity's names and opens the screen that its button starts. */
class Screens {

    static void fillNames(Activity main) {
        ((EditText) main.findViewById(R.id.edit_1)).setText("A");
        ((EditText) main.findViewById(R.id.edit_2)).setText("B");
        ((EditText) main.findViewById(R.id.edit_3)).setText("C");
        ((EditText) main.findViewById(R.id.edit_4)).setText("D");
    }

    /** Builds the started screen and idles past its 500 ms measuring timer. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        idle(600);
        return screen;
    }

    /** Presses a button of the latest AlertDialog and lets its click run. */
    static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle(0);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
