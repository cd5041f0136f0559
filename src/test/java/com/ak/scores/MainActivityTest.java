/*
 * Drives MainActivity through its fields: the game and mode radio buttons, the name fields and the
 * start button. The checks cover the static game label, the name hints and liner3, which follow
 * the mode, and Tarneeb forcing teams. They also cover the name check before start, trimmed names
 * saved to the UserInfo preferences and read back by a new instance, and the banner staying single
 * across pause and resume.
 */
package com.ak.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Returns edit_1's hint when i is 1 and edit_2's for any other value.
     */
    String hint(int i) {
        return String.valueOf((i == 1 ? main.edit_1 : main.edit_2).getHint());
    }

    @Test
    public void choosingAGameKeepsOneCheckedAndSetsItsLabel() {
        // Checking one game button clears the others, and the static MainActivity.game takes the
        // label of the latest choice.
        main.radioButton2d.setChecked(true);
        assertFalse(main.radioButton1.isChecked());
        assertEquals("تريكس كومبليكس تدبيل", MainActivity.game);
        main.radioButton6.setChecked(true);
        main.radioButton1d.setChecked(true);
        assertFalse(main.radioButton2d.isChecked());
        assertEquals("تريكس تدبيل", MainActivity.game);
        assertEquals("اللاعب الاول", hint(1));
        assertEquals(View.VISIBLE, main.liner3.getVisibility());
    }

    @Test
    public void teamsOrPlayersSwitchTheHintsAndTarneebForcesTeams() {
        // By default the hints are the team ones and liner3 is hidden; choosing players clears
        // radioButton5, switches the hints and shows liner3.
        assertEquals("الفريق الاول", hint(1));
        assertEquals(View.GONE, main.liner3.getVisibility());
        main.radioButton6.setChecked(true);
        assertFalse(main.radioButton5.isChecked());
        assertEquals("اللاعب الثاني", hint(2));
        assertEquals(View.VISIBLE, main.liner3.getVisibility());

        // Tarneeb checks teams again and disables both mode buttons; choosing another game enables
        // them.
        main.radioButton3.setChecked(true);
        assertTrue(main.radioButton5.isChecked());
        assertFalse(main.radioButton5.isEnabled() || main.radioButton6.isEnabled());
        assertEquals("الفريق الثاني", hint(2));
        assertEquals(View.GONE, main.liner3.getVisibility());
        main.radioButton2.setChecked(true);
        assertFalse(main.radioButton3.isChecked());
        assertTrue(main.radioButton5.isEnabled() && main.radioButton6.isEnabled());
    }

    @Test
    public void startOpensTheChosenScreenAndSavesTrimmedNames() {
        Screens.fillNames(main);
        // The padded name is saved trimmed as "A", and edit_4 is saved too because players mode
        // uses all four fields.
        main.edit_1.setText("  A  ");
        main.radioButton2.setChecked(true);
        main.radioButton6.setChecked(true);
        main.button1.performClick();
        assertEquals(Trix_complex.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences saved = main.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        assertEquals("A", saved.getString("edit_1", null));
        assertEquals("D", saved.getString("edit_4", null));
    }

    @Test
    public void aNewMainScreenStartsTheGameItShowsChecked() throws Exception {
        main.radioButton2d.setChecked(true);
        // The second instance, with only players mode chosen, opens Trix even though the first
        // checked the doubled complex game; Screens.open would fail on the cast otherwise.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.fillNames(again);
        again.radioButton6.setChecked(true);
        again.button1.performClick();
        Trix trix = Screens.open(shadowOf(again).getNextStartedActivity());
        Screens.tap(trix.image_k, 1);
        Screens.tap(trix.text_add1_k, 1);
        assertEquals("-75", Screens.text(trix.text_k1));
    }

    @Test
    public void savedNamesComeBack() {
        Screens.fillNames(main);
        main.button1.performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("A", again.edit_1.getText().toString());
        assertEquals("D", again.edit_4.getText().toString());
    }

    @Test
    public void missingNamesStartNothing() {
        // A name of blanks counts as missing, so start only toasts. With players mode and edit_4
        // left empty, a second toast comes and again nothing starts.
        main.edit_1.setText("   ");
        main.edit_2.setText("B");
        main.button1.performClick();
        assertEquals("اسماء اللاعبين", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.edit_1.setText("A");
        main.radioButton6.setChecked(true);
        main.edit_3.setText("C");
        main.button1.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void resumingKeepsOneBanner() {
        // The strip must still hold a single BannerAd after a pause and resume, not one per
        // resume.
        controller.pause().resume();
        LaunchTest.assertBanner(main);
    }
}
