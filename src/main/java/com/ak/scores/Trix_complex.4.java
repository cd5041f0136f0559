package com.ak.scores;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Score sheet for one session of four players across four kingdoms, M1 to M4. Each kingdom's
 * values are kept in SharedPreferences under keys prefixed with its name.
 */
public class Trix_complex extends AppCompatActivity {

    TextView text_view1, text_view2, text_view3, text_view4, text_coll1, text_coll2, text_coll3, text_coll4,
            text_diam1, text_diam2, text_diam3, text_diam4, text_k1, text_k2, text_k3, text_k4,
            text_q1, text_q2, text_q3, text_q4, text_res1, text_res2, text_res3, text_res4,  text_muhasela3,
            text_muhasela2, text_muhasela1 , text_trix1 , text_trix2 , text_trix3, text_trix4, text_muhasela4;
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    LinearLayout liner_trix, liner_collection, liner_diam, liner_k, liner_q ;
    int duration=0;
    /**
     * mamlakah is the key prefix for the kingdom being edited, and the totals below read back the
     * prefixes "M1" to "M4". The other strings act as flags holding "0" or "1".
     */
    String mamlakah="M1" , resttt="0" , complex_trix="" , coll_fin ="0",diam_fin ="0", k_fin="0", q_fin="0" ,txt_q1="0",txt_q2="0",txt_q3="0",txt_q4="0";

    /**
     * Totals each player's current round, fades the round panels when the round is complete, and
     * saves the active kingdom. It then rebuilds grand totals from all four kingdoms and moves the
     * kingdom selector along, showing the result once all four are done.
     */
    void hesab() {
        // Every field must hold integer text. Empty or non-numeric text makes parseInt throw
        // before anything is saved.
        text_res1.setText(String.valueOf(Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_q1.getText().toString())));
        text_res2.setText(String.valueOf(Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_q2.getText().toString())));
        text_res3.setText(String.valueOf(Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_q3.getText().toString())));
        text_res4.setText(String.valueOf(Integer.parseInt(text_coll4.getText().toString()) + Integer.parseInt(text_diam4.getText().toString()) + Integer.parseInt(text_k4.getText().toString()) + Integer.parseInt(text_q4.getText().toString())));

        // A "1" here skips the fade for this one call and is consumed, so the next call behaves
        // normally.
        if (resttt.equals("1"))
            resttt = "0";
        else {
            if (complex_trix.equals("complex")) {
                // In complex mode the panels fade only after all four parts are marked finished.
                // The flags are cleared afterwards, so the next round waits for all four again.
                if (coll_fin.equals("1") && diam_fin.equals("1") && k_fin.equals("1") && q_fin.equals("1")) {
                    liner_collection.animate().alpha(0.0f).setDuration(duration).start();
                    liner_diam.animate().alpha(0.0f).setDuration(duration).start();
                    liner_k.animate().alpha(0.0f).setDuration(duration).start();
                    liner_q.animate().alpha(0.0f).setDuration(duration).start();
                    // Only this last animation carries the end action, so veeew runs once per
                    // fade, not once per panel.
                    liner_trix.animate().alpha(0.0f).setDuration(duration).withEndAction(veeew).start();

                    coll_fin = "0";
                    diam_fin = "0";
                    k_fin = "0";
                    q_fin = "0";
                }
            } else {
                liner_collection.animate().alpha(0.0f).setDuration(duration).start();
                liner_diam.animate().alpha(0.0f).setDuration(duration).start();
                liner_k.animate().alpha(0.0f).setDuration(duration).start();
                liner_q.animate().alpha(0.0f).setDuration(duration).start();
                liner_trix.animate().alpha(0.0f).setDuration(duration).withEndAction(veeew).start();

            }
        }

        // All twenty-four values go under the current prefix and are committed before the reads
        // below. Those reads take every kingdom, including this one, from the same preferences.
        SharedPreferences shared = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(mamlakah + "text_trix1", text_trix1.getText().toString());
        editor.putString(mamlakah + "text_coll1", text_coll1.getText().toString());
        editor.putString(mamlakah + "text_diam1", text_diam1.getText().toString());
        editor.putString(mamlakah + "text_k1", text_k1.getText().toString());
        editor.putString(mamlakah + "text_q1", text_q1.getText().toString());

        editor.putString(mamlakah + "text_trix2", text_trix2.getText().toString());
        editor.putString(mamlakah + "text_coll2", text_coll2.getText().toString());
        editor.putString(mamlakah + "text_diam2", text_diam2.getText().toString());
        editor.putString(mamlakah + "text_k2", text_k2.getText().toString());
        editor.putString(mamlakah + "text_q2", text_q2.getText().toString());

        editor.putString(mamlakah + "text_trix3", text_trix3.getText().toString());
        editor.putString(mamlakah + "text_coll3", text_coll3.getText().toString());
        editor.putString(mamlakah + "text_diam3", text_diam3.getText().toString());
        editor.putString(mamlakah + "text_k3", text_k3.getText().toString());
        editor.putString(mamlakah + "text_q3", text_q3.getText().toString());

        editor.putString(mamlakah + "text_trix4", text_trix4.getText().toString());
        editor.putString(mamlakah + "text_coll4", text_coll4.getText().toString());
        editor.putString(mamlakah + "text_diam4", text_diam4.getText().toString());
        editor.putString(mamlakah + "text_k4", text_k4.getText().toString());
        editor.putString(mamlakah + "text_q4", text_q4.getText().toString());
        editor.putString(mamlakah + "text_res1", text_res1.getText().toString());
        editor.putString(mamlakah + "text_res2", text_res2.getText().toString());
        editor.putString(mamlakah + "text_res3", text_res3.getText().toString());
        editor.putString(mamlakah + "text_res4", text_res4.getText().toString());
        editor.commit();

        // A kingdom never saved falls back to "0" and adds nothing. Each m value is one player's
        // round sum plus that player's trix score within one kingdom.
        int m1_1 = (Integer.parseInt(shared.getString("M1text_res1", "0")) + Integer.parseInt(shared.getString("M1text_trix1", "0")));
        int m1_2 = (Integer.parseInt(shared.getString("M1text_res2", "0")) + Integer.parseInt(shared.getString("M1text_trix2", "0")));
        int m1_3 = (Integer.parseInt(shared.getString("M1text_res3", "0")) + Integer.parseInt(shared.getString("M1text_trix3", "0")));
        int m1_4 = (Integer.parseInt(shared.getString("M1text_res4", "0")) + Integer.parseInt(shared.getString("M1text_trix4", "0")));

        int m2_1 = (Integer.parseInt(shared.getString("M2text_res1", "0")) + Integer.parseInt(shared.getString("M2text_trix1", "0")));
        int m2_2 = (Integer.parseInt(shared.getString("M2text_res2", "0")) + Integer.parseInt(shared.getString("M2text_trix2", "0")));
        int m2_3 = (Integer.parseInt(shared.getString("M2text_res3", "0")) + Integer.parseInt(shared.getString("M2text_trix3", "0")));
        int m2_4 = (Integer.parseInt(shared.getString("M2text_res4", "0")) + Integer.parseInt(shared.getString("M2text_trix4", "0")));

        int m3_1 = (Integer.parseInt(shared.getString("M3text_res1", "0")) + Integer.parseInt(shared.getString("M3text_trix1", "0")));
        int m3_2 = (Integer.parseInt(shared.getString("M3text_res2", "0")) + Integer.parseInt(shared.getString("M3text_trix2", "0")));
        int m3_3 = (Integer.parseInt(shared.getString("M3text_res3", "0")) + Integer.parseInt(shared.getString("M3text_trix3", "0")));
        int m3_4 = (Integer.parseInt(shared.getString("M3text_res4", "0")) + Integer.parseInt(shared.getString("M3text_trix4", "0")));

        int m4_1 = (Integer.parseInt(shared.getString("M4text_res1", "0")) + Integer.parseInt(shared.getString("M4text_trix1", "0")));
        int m4_2 = (Integer.parseInt(shared.getString("M4text_res2", "0")) + Integer.parseInt(shared.getString("M4text_trix2", "0")));
        int m4_3 = (Integer.parseInt(shared.getString("M4text_res3", "0")) + Integer.parseInt(shared.getString("M4text_trix3", "0")));
        int m4_4 = (Integer.parseInt(shared.getString("M4text_res4", "0")) + Integer.parseInt(shared.getString("M4text_trix4", "0")));

        // wiiin1 sums M1, wiiin4 sums M2, wiiin2 sums M3 and wiiin3 sums M4. The branches below
        // test them in that kingdom order.
        int wiiin1 = m1_1 + m1_2 + m1_3 + m1_4, wiiin2 = m3_1 + m3_2 + m3_3 + m3_4, wiiin3 = m4_1 + m4_2 + m4_3 + m4_4, wiiin4 = m2_1 + m2_2 + m2_3 + m2_4;
        // Grand total per player across all four kingdoms.
        text_muhasela1.setText(String.valueOf(m1_1 + m2_1 + m3_1 + m4_1));
        text_muhasela2.setText(String.valueOf(m1_2 + m2_2 + m3_2 + m4_2));
        text_muhasela3.setText(String.valueOf(m1_3 + m2_3 + m3_3 + m4_3));
        text_muhasela4.setText(String.valueOf(m1_4 + m2_4 + m3_4 + m4_4));


        color_text();


        // A kingdom counts as finished only when its four values are not all zero yet add up to
        // zero. For example, -100, 0, 200, -100 passes on to the next kingdom, while 0, 0, 0, 0 or
        // any nonzero sum keeps it selected. Later buttons stay disabled until the earlier
        // kingdoms are finished.
        if ((m1_1 == 0 && m1_2 == 0 && m1_3 == 0 && m1_4 == 0) && wiiin1 == 0) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;

        } else if (wiiin1 != 0) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;

        } else if ((m2_1 == 0 && m2_2 == 0 && m2_3 == 0 && m2_4 == 0) && wiiin4 == 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;
        } else if (wiiin4 != 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;

        }
        else if ((m3_1 == 0 && m3_2 == 0 && m3_3 == 0 && m3_4 == 0) && wiiin2 == 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);
            return;
        } else if (wiiin2 != 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);
            return;

        } else if ((m4_1 == 0 && m4_2 == 0 && m4_3 == 0 && m4_4 == 0) && wiiin3 == 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(true);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(true);
        } else if (wiiin3 == 0) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                builder.setTitle("انتهت اللعبة");
                boolean matched = false;
                List<Double> results = new ArrayList<>();

                results.add(Double.parseDouble(text_muhasela1.getText().toString()));
                results.add(Double.parseDouble(text_muhasela2.getText().toString()));
                results.add(Double.parseDouble(text_muhasela3.getText().toString()));
                results.add(Double.parseDouble(text_muhasela4.getText().toString()));

                double bs = (double) Collections.max(results);

                // Any repeated total among the four, highest or not, selects the tie message.
                HashSet<Double> set = new HashSet<Double>(results);
                if (set.size() < results.size()) {

                    matched = true;
                }


                // Without repeats exactly one total equals the maximum, so exactly one player is
                // named.
                if (matched)
                    builder.setMessage("تعادل !! ");
                else if (bs == Double.parseDouble(text_muhasela1.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view1.getText().toString());
                else if (bs == Double.parseDouble(text_muhasela2.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view2.getText().toString());
                else if (bs == Double.parseDouble(text_muhasela3.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view3.getText().toString());
                else if (bs == Double.parseDouble(text_muhasela4.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view4.getText().toString());


                // The button has no action of its own and only closes the dialog.
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                builder.show();

        }
        // Every earlier branch returns, so this reset runs only once M1 to M3 are all finished.
        txt_q1="0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";

    }


}
