package com.ak.scores;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Holds the view fields, counters and state values for the card screen, plus a Runnable
// that resets the layout visibility and animation alpha of the card panels.
public class Trix extends AppCompatActivity {


    App app;

    LinearLayout layAd;

    /**
     * There are five counter groups (plain, _diam, _k, _q, _trix), each with an unsuffixed counter
     * plus 1 to 4. All start at zero.
     */
    int adad_waraq = 0;
    int adad_waraq1 = 0;
    int adad_waraq2 = 0;
    int adad_waraq3 = 0;
    int adad_waraq4 = 0;
    int adad_waraq_diam = 0;
    int adad_waraq_diam1 = 0;
    int adad_waraq_diam2 = 0;
    int adad_waraq_diam3 = 0;
    int adad_waraq_diam4 = 0;
    int adad_waraq_k = 0;
    int adad_waraq_k1 = 0;
    int adad_waraq_k2 = 0;
    int adad_waraq_k3 = 0;
    int adad_waraq_k4 = 0;
    int adad_waraq_q = 0;
    int adad_waraq_q1 = 0;
    int adad_waraq_q2 = 0;
    int adad_waraq_q3 = 0;
    int adad_waraq_q4 = 0;
    int adad_waraq_trix = 0;
    int adad_waraq_trix1 = 0;
    int adad_waraq_trix2 = 0;
    int adad_waraq_trix3 = 0;
    int adad_waraq_trix4 = 0;


    /**
     * Like every view field here, these stay null until assigned, and any call on them before that
     * throws a NullPointerException.
     */
    TextView text_add1 ;
    TextView text_add1_diam ;
    TextView text_add1_k ;
    TextView text_add1_q ;
    TextView text_add1_trix ;

    TextView text_add2 ;
    TextView text_add2_diam ;
    TextView text_add2_k ;
    TextView text_add2_q ;
    TextView text_add2_trix ;

    TextView text_add3 ;
    TextView text_add3_diam ;
    TextView text_add3_k ;
    TextView text_add3_q ;
    TextView text_add3_trix ;

    TextView text_add4 ;
    TextView text_add4_diam ;
    TextView text_add4_k ;
    TextView text_add4_q ;
    TextView text_add4_trix ;





    TextView text_restart ;
    TextView text_top ;
    TextView text_natej1 ;
    TextView text_natej2 ;
    TextView text_natej3 ;
    TextView text_natej4 ;
    int rubee = 0;
    int nesf_card = 0;
    int ertefaa_card = 0;


    /**
     * These are not initialised explicitly, so as fields they hold Java's default of 0.
     */
    int x01;
    int x02 ;
    int x03 ;
    int x04 ;
    int x05 ;
    int x06 ;
    int x07 ;
    int x08 ;
    int x09 ;
    int x10 ;
    int x11 ;
    int x12 ;
    int x13 ;

    RelativeLayout relat_01;
    RelativeLayout relat_02;
    RelativeLayout relat_03;
    RelativeLayout relat_04;
    RelativeLayout relat_05;
    RelativeLayout relat_06;
    RelativeLayout relat_07;
    RelativeLayout relat_08;
    RelativeLayout relat_09;
    RelativeLayout relat_10;
    RelativeLayout relat_11;
    RelativeLayout relat_12;
    RelativeLayout relat_13;

    RelativeLayout relat_01_diam;
    RelativeLayout relat_02_diam;
    RelativeLayout relat_03_diam;
    RelativeLayout relat_04_diam;
    RelativeLayout relat_05_diam;
    RelativeLayout relat_06_diam;
    RelativeLayout relat_07_diam;
    RelativeLayout relat_08_diam;
    RelativeLayout relat_09_diam;
    RelativeLayout relat_10_diam;
    RelativeLayout relat_11_diam;
    RelativeLayout relat_12_diam;
    RelativeLayout relat_13_diam;

    RelativeLayout relat_01_k;
    RelativeLayout relat_04_q;

    RelativeLayout relat_08_q;

    RelativeLayout relat_04_trix;

    RelativeLayout relat_06_q;
    RelativeLayout relat_10_q;

    RelativeLayout relat_06_trix;

    RelativeLayout relat_08_trix;

    RelativeLayout relat_10_trix;

    CheckBox checkBox1;

    RadioButton radioButton1 ;
    RadioButton radioButton2 ;
    RadioButton radioButton3 ;
    RadioButton radioButton4 ;






    // view collection
    LinearLayout linear_mamlaka;

    LinearLayout linear_coll;

    ImageView image_coll;
    TextView text_coll1;
    TextView text_coll2;
    TextView text_coll3;
    TextView text_coll4;


    // view diamand
    LinearLayout linear_diam;

    ImageView image_diam;

    TextView text_diam_name;
    TextView text_diam1;
    TextView text_diam2;
    TextView text_diam3;
    TextView text_diam4;


    // view K
    LinearLayout linear_k;
    ImageView image_k;
    TextView text_k_name;
    TextView text_k1;
    TextView text_k2;
    TextView text_k3;
    TextView text_k4;



    // view Q
    LinearLayout linear_q;
    ImageView image_q;
    TextView text_q_name;
    TextView text_q1;
    TextView text_q2;
    TextView text_q3;
    TextView text_q4;


    // view Triks
    LinearLayout linear_trix;
    ImageView image_trix;
    TextView text_trix_name;
    TextView text_trix1;
    TextView text_trix2;
    TextView text_trix3;
    TextView text_trix4;


    LinearLayout liner2;
    LinearLayout liner_collection;
    LinearLayout liner_cards;
    LinearLayout liner_diam;
    LinearLayout liner_k;
    LinearLayout liner_q;
    LinearLayout liner_trix;






    TextView text_view1 ; TextView text_view1c ; TextView text_view1_diam; TextView text_view1_k; TextView text_view1_q; TextView text_view1_trix;
    TextView text_view2 ; TextView text_view2c ; TextView text_view2_diam; TextView text_view2_k; TextView text_view2_q; TextView text_view2_trix;
    TextView text_view3 ; TextView text_view3c ; TextView text_view3_diam; TextView text_view3_k; TextView text_view3_q; TextView text_view3_trix;
    TextView text_view4 ; TextView text_view4c ; TextView text_view4_diam; TextView text_view4_k; TextView text_view4_q; TextView text_view4_trix;




    int duration = 0;

    String mamlakah = "M1";
    /**
     * These start as "0" rather than null, so they can be read before they are first assigned.
     */
    String  resttt = "0";
    String txt_q1 = "0";
    String txt_q2 = "0";
    String txt_q3 = "0";
    String txt_q4 = "0";

    TextView text_muhasela1;
    TextView text_muhasela2;
    TextView text_muhasela3;
    TextView text_muhasela4;


    TextView text_res1;
    TextView text_res2;
    TextView text_res3;
    TextView text_res4;

    TextView text_bac;
    TextView text_bac_diam;
    TextView text_bac_k;
    TextView text_bac_q;
    TextView text_bac_trix;

    TextView text_reset;
    TextView text_reset_diam;
    TextView text_reset_k;
    TextView text_reset_q;
    TextView text_reset_trix;

    TextView text_natej1_diam;
    TextView text_natej1_k;
    TextView text_natej1_q;

    TextView text_natej2_diam;
    TextView text_natej2_k;
    TextView text_natej2_q;

    TextView text_natej3_diam;
    TextView text_natej3_k;
    TextView text_natej3_q;

    TextView text_natej4_diam;
    TextView text_natej4_k;
    TextView text_natej4_q;






    /**
     * Resets the card panels so that only liner2 shows. Every liner_* field must be assigned
     * before this runs, or run() throws a NullPointerException. It changes views, so it must run
     * on the UI thread.
     */
    Runnable veeew = new Runnable() {
        @Override
        public void run() {

            // Alpha goes back to 1.0 with zero duration, so the next time a panel is shown it is
            // fully opaque and does not fade in. The panels are hidden just below, so this has to
            // happen before they become visible again.
            liner_trix.animate().alpha(1.0f).setDuration(0).start();
            liner_collection.animate().alpha(1.0f).setDuration(0).start();
            liner_diam.animate().alpha(1.0f).setDuration(0).start();
            liner_k.animate().alpha(1.0f).setDuration(0).start();
            liner_q.animate().alpha(1.0f).setDuration(0).start();

            // liner2 ends up the only visible one of these six panels. Its alpha is not reset
            // here, so it keeps whatever value it last had.
            liner2.setVisibility(View.VISIBLE);
            liner_collection.setVisibility(View.GONE);
            liner_diam.setVisibility(View.GONE);
            liner_k.setVisibility(View.GONE);
            liner_q.setVisibility(View.GONE);
            liner_trix.setVisibility(View.GONE);

            // duration starts at 0 and only becomes 1000 once this Runnable has run, so code that
            // reads it earlier gets 0.
            duration=1000;

        }
    };


}
