package com.ak.scores;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose fields hold per-round counts, totals as strings and view references. Every view
 * field starts null, so it must be assigned before any code such as veeew reads it.
 */
public class Trix_complex extends AppCompatActivity {
  int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13;
  int adad_waraq, adad_waraq1, adad_waraq2, adad_waraq3, adad_waraq4;
  int adad_waraq_diam, adad_waraq_diam1, adad_waraq_diam2, adad_waraq_diam3, adad_waraq_diam4;
  int adad_waraq_k, adad_waraq_k1, adad_waraq_k2, adad_waraq_k3, adad_waraq_k4;
  int adad_waraq_q, adad_waraq_q1, adad_waraq_q2, adad_waraq_q3, adad_waraq_q4;
  int adad_waraq_trix, adad_waraq_trix1, adad_waraq_trix2, adad_waraq_trix3, adad_waraq_trix4;
  int rubee, nesf_card, ertefaa_card, duration;
  App app;
  /**
   * Totals are kept as text, each starting at "0". Code that does arithmetic on them must parse
   * them first.
   */
  String mamlakah = "M1",
          resttt = "0",
          complex_trix = "",
          coll_fin = "0",
          diam_fin = "0",
          k_fin = "0",
          q_fin = "0",
          txt_q1 = "0",
          txt_q2 = "0",
          txt_q3 = "0",
          txt_q4 = "0";
  CheckBox checkBox1;
  ImageView image_trix, image_complex;
  LinearLayout liner_cards,
          liner2,
          linear_mamlaka,
          linear_coll,
          linear_diam,
          linear_k,
          linear_q,
          liner_collection,
          liner_diam,
          liner_k,
          liner_q,
          liner_trix,
          layAd;
  RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
  RelativeLayout relat_01,
          relat_02,
          relat_03,
          relat_04,
          relat_05,
          relat_06,
          relat_07,
          relat_08,
          relat_09,
          relat_10,
          relat_11,
          relat_12,
          relat_13,
          relat_04_trix,
          relat_06_trix,
          relat_08_trix,
          relat_10_trix,
          relat_04_diam,
          relat_06_diam,
          relat_08_diam,
          relat_10_diam,
          relat_01_diam,
          relat_02_diam,
          relat_03_diam,
          relat_05_diam,
          relat_07_diam,
          relat_09_diam,
          relat_11_diam,
          relat_12_diam,
          relat_13_diam,
          relat_04_q,
          relat_06_q,
          relat_08_q,
          relat_10_q,
          relat_01_k;
  TextView text_coll_name,
          text_top,
          text_add1,
          text_add2,
          text_add3,
          text_add4,
          text_add1_diam,
          text_add2_diam,
          text_add3_diam,
          text_add4_diam,
          text_add1_k,
          text_add2_k,
          text_add3_k,
          text_add4_k,
          text_add1_q,
          text_add2_q,
          text_add3_q,
          text_add4_q,
          text_view1_k,
          text_view2_k,
          text_view3_k,
          text_view4_k,
          text_view1_q,
          text_view2_q,
          text_view3_q,
          text_view4_q,
          text_view1_trix,
          text_view2_trix,
          text_view3_trix,
          text_view4_trix,
          text_view1,
          text_view2,
          text_view3,
          text_view4,
          text_view1_diam,
          text_view2_diam,
          text_view3_diam,
          text_view4_diam,
          text_trix1,
          text_trix2,
          text_trix3,
          text_trix4,
          text_add1_trix,
          text_add2_trix,
          text_add3_trix,
          text_add4_trix,
          text_view1c,
          text_view2c,
          text_view3c,
          text_view4c,
          text_coll1,
          text_coll2,
          text_coll3,
          text_coll4,
          text_diam_name,
          text_diam1,
          text_diam2,
          text_diam3,
          text_diam4,
          text_k_name,
          text_k1,
          text_k2,
          text_k3,
          text_k4,
          text_q_name,
          text_q1,
          text_q2,
          text_q3,
          text_q4,
          text_trix_name,
          text_res1,
          text_res2,
          text_res3,
          text_res4,
          text_muhasela1,
          text_muhasela2,
          text_muhasela3,
          text_muhasela4,
          text_reset,
          text_reset_trix,
          text_reset_diam,
          text_reset_k,
          text_reset_q,
          text_restart,
          text_complex_name,
          text_bac_trix,
          text_bac,
          text_natej1,
          text_natej2,
          text_natej3,
          text_natej4,
          text_natej1_k,
          text_natej2_k,
          text_natej3_k,
          text_natej4_k,
          text_natej1_q,
          text_natej2_q,
          text_natej3_q,
          text_natej4_q,
          text_natej1_diam,
          text_natej2_diam,
          text_natej3_diam,
          text_natej4_diam;
  // Restores full opacity, shows the main layout and hides the game sections.
  Runnable veeew =
          new Runnable() {
            // Every call here changes views, so this must run on the main thread, after the view
            // fields are set. A null field throws here.
            @Override
            public void run() {
              // A zero duration makes the change show with no visible fade. Starting a new alpha
              // animation also replaces any alpha animation still running on that view.
              liner_trix.animate().alpha(1f).setDuration(0).start();
              liner_collection.animate().alpha(1f).setDuration(0).start();
              liner_diam.animate().alpha(1f).setDuration(0).start();
              liner_k.animate().alpha(1f).setDuration(0).start();
              liner_q.animate().alpha(1f).setDuration(0).start();
              // Opacity is reset before the sections are hidden. A section made VISIBLE again
              // later then appears fully opaque, even if it was faded out earlier.
              liner2.setVisibility(View.VISIBLE);
              // GONE also frees the layout space, so liner2 alone fills the area.
              liner_collection.setVisibility(View.GONE);
              liner_diam.setVisibility(View.GONE);
              liner_k.setVisibility(View.GONE);
              liner_q.setVisibility(View.GONE);
              liner_trix.setVisibility(View.GONE);
              // Any code that reads duration after this has run gets 1000.
              duration = 1000;
            }
          };
}
