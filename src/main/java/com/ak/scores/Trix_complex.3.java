package com.ak.scores;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Trix_complex extends AppCompatActivity {

    TextView text_natej1, text_natej2, text_natej3, text_natej4,
            text_coll1, text_coll2, text_coll3, text_coll4,
            text_diam1, text_diam2, text_diam3, text_diam4,
            text_natej1_diam, text_natej2_diam, text_natej3_diam, text_natej4_diam,
            text_natej1_k, text_natej2_k, text_natej3_k, text_natej4_k,
            text_natej1_q, text_natej2_q, text_natej3_q, text_natej4_q,
            text_trix1, text_trix2, text_trix3, text_trix4,
            text_q1, text_q2, text_q3, text_q4,
            text_k1, text_k2, text_k3, text_k4;
    RelativeLayout relat_01, relat_02, relat_03, relat_04, relat_05, relat_06, relat_07,
            relat_08, relat_09, relat_10, relat_11, relat_12, relat_13,
            relat_04_q, relat_06_q, relat_08_q, relat_10_q,
            relat_04_trix, relat_06_trix, relat_08_trix, relat_10_trix,
            relat_01_k,
            relat_01_diam, relat_02_diam, relat_03_diam, relat_04_diam, relat_05_diam, relat_06_diam, relat_07_diam,
            relat_08_diam, relat_09_diam, relat_10_diam, relat_11_diam, relat_12_diam, relat_13_diam;
    /**
     * Both the coll and diam rows animate back to these same x01–x13 values, so view N of each row
     * returns to the same X. reset_k reuses x07, and reset_q and reset_trix use x04, x06, x08 and
     * x10.
     */
    int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13;
    int adad_waraq = 0, adad_waraq1 = 0, adad_waraq2 = 0, adad_waraq3 = 0, adad_waraq4 = 0;
    int adad_waraq_diam = 0, adad_waraq_diam1 = 0, adad_waraq_diam2 = 0, adad_waraq_diam3 = 0, adad_waraq_diam4 = 0;
    int adad_waraq_k = 0, adad_waraq_k1 = 0, adad_waraq_k2 = 0, adad_waraq_k3 = 0, adad_waraq_k4 = 0;
    int adad_waraq_q = 0, adad_waraq_q1 = 0, adad_waraq_q2 = 0, adad_waraq_q3 = 0, adad_waraq_q4 = 0;
    int adad_waraq_trix = 0, adad_waraq_trix1 = 0, adad_waraq_trix2 = 0, adad_waraq_trix3 = 0, adad_waraq_trix4 = 0;
    /**
     * These strings start as "0", and the reset routines set them back to "0", matching the label
     * text they clear.
     */
    String coll_fin = "0",
            diam_fin = "0",
            k_fin = "0",
            q_fin = "0",
            txt_q1 = "0", txt_q2 = "0", txt_q3 = "0", txt_q4 = "0";

    // The reset routines slide a section's views back to their start positions
    // and clear that section's counters and labels, unless it is already reset.
    void reset_coll() {
        // Only relat_01 is checked. Y == 0 on it counts as the whole section being reset, so if it
        // sits at 0 while other views are displaced, nothing here runs. During a running reset
        // animation Y is not yet 0, so a second call repeats the full reset.
        if (relat_01.getY() == 0) return;
        // start() returns at once. The counters and labels below are cleared immediately, not
        // after the 300 ms slide.
        relat_01.animate().x(x01).y(0).setDuration(300).start();
        relat_02.animate().x(x02).y(0).setDuration(300).start();
        relat_03.animate().x(x03).y(0).setDuration(300).start();
        relat_04.animate().x(x04).y(0).setDuration(300).start();
        relat_05.animate().x(x05).y(0).setDuration(300).start();
        relat_06.animate().x(x06).y(0).setDuration(300).start();
        relat_07.animate().x(x07).y(0).setDuration(300).start();
        relat_08.animate().x(x08).y(0).setDuration(300).start();
        relat_09.animate().x(x09).y(0).setDuration(300).start();
        relat_10.animate().x(x10).y(0).setDuration(300).start();
        relat_11.animate().x(x11).y(0).setDuration(300).start();
        relat_12.animate().x(x12).y(0).setDuration(300).start();
        relat_13.animate().x(x13).y(0).setDuration(300).start();
        adad_waraq = 0;
        adad_waraq1 = 0;
        adad_waraq2 = 0;
        adad_waraq3 = 0;
        adad_waraq4 = 0;
        text_natej1.setText("0");
        text_natej2.setText("0");
        text_natej3.setText("0");
        text_natej4.setText("0");
        text_coll1.setText("0");
        text_coll2.setText("0");
        text_coll3.setText("0");
        text_coll4.setText("0");
        coll_fin = "0";
        // hesab() runs last, after every counter, label and string of this section is zeroed.
        hesab();
    }

    void reset_diam() {
        // As in reset_coll, only the first view's Y decides whether the whole row is reset.
        if (relat_01_diam.getY() == 0) return;
        relat_01_diam.animate().x(x01).y(0).setDuration(300).start();
        relat_02_diam.animate().x(x02).y(0).setDuration(300).start();
        relat_03_diam.animate().x(x03).y(0).setDuration(300).start();
        relat_04_diam.animate().x(x04).y(0).setDuration(300).start();
        relat_05_diam.animate().x(x05).y(0).setDuration(300).start();
        relat_06_diam.animate().x(x06).y(0).setDuration(300).start();
        relat_07_diam.animate().x(x07).y(0).setDuration(300).start();
        relat_08_diam.animate().x(x08).y(0).setDuration(300).start();
        relat_09_diam.animate().x(x09).y(0).setDuration(300).start();
        relat_10_diam.animate().x(x10).y(0).setDuration(300).start();
        relat_11_diam.animate().x(x11).y(0).setDuration(300).start();
        relat_12_diam.animate().x(x12).y(0).setDuration(300).start();
        relat_13_diam.animate().x(x13).y(0).setDuration(300).start();
        adad_waraq_diam = 0;
        adad_waraq_diam1 = 0;
        adad_waraq_diam2 = 0;
        adad_waraq_diam3 = 0;
        adad_waraq_diam4 = 0;
        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");
        text_natej3_diam.setText("0");
        text_natej4_diam.setText("0");
        text_diam1.setText("0");
        text_diam2.setText("0");
        text_diam3.setText("0");
        text_diam4.setText("0");
        diam_fin = "0";
        hesab();
    }

    void reset_k() {
        if (relat_01_k.getY() == 0) return;
        // The single k view goes back to x07, the same X as relat_07 and relat_07_diam.
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        adad_waraq_k3 = 0;
        adad_waraq_k4 = 0;
        text_natej1_k.setText("0");
        text_natej2_k.setText("0");
        text_natej3_k.setText("0");
        text_natej4_k.setText("0");
        text_k1.setText("0");
        text_k2.setText("0");
        text_k3.setText("0");
        text_k4.setText("0");
        k_fin = "0";
        hesab();
    }

    void reset_q() {
        // Only relat_04_q is checked for all four q views.
        if (relat_04_q.getY() == 0) return;
        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        adad_waraq_q3 = 0;
        adad_waraq_q4 = 0;
        text_natej1_q.setText("0");
        text_natej2_q.setText("0");
        text_natej3_q.setText("0");
        text_natej4_q.setText("0");
        text_q1.setText("0");
        text_q2.setText("0");
        text_q3.setText("0");
        text_q4.setText("0");
        // The txt_q strings are kept apart from the text_q labels, so both must be zeroed here.
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";
        q_fin = "0";
        hesab();
    }


    void reset_trix() {
        // Only relat_04_trix is checked for all four trix views.
        if (relat_04_trix.getY() == 0) return;
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;
        text_trix1.setText("0");
        text_trix2.setText("0");
        text_trix3.setText("0");
        text_trix4.setText("0");
        hesab();
    }

}
