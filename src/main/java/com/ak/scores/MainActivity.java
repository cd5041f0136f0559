/*
 * Main setup screen: it restores up to four saved names into edit_1 to edit_4, lets the user pick
 * a game with radioButton1, 1d, 2, 2d or 3 and a mode with radioButton5 or radioButton6, and on
 * button1 starts the matching score screen. The game buttons' listeners uncheck each other by hand
 * and write the shared static game label, while radioButton5's state picks the name hints and
 * hides or shows liner3. Names are kept in the private "UserInfo" preferences under the keys
 * edit_1 to edit_4, read in onCreate and written on each button1 press. An ad is loaded into layAd
 * on create and again on every resume.
 */
package com.ak.scores;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

	/**
	 * radioButton1, 1d, 2, 2d and 3 choose the game; radioButton5 and radioButton6 choose the
	 * mode, and radioButton6 also makes edit_3 and edit_4 required.
	 */
	RadioButton radioButton1, radioButton1d, radioButton2, radioButton2d, radioButton3, radioButton5, radioButton6;
	Button button1;
	EditText edit_1, edit_2, edit_3, edit_4;
	/**
	 * liner3 is shown only while radioButton5 is unchecked; layAd is the container handed to
	 * App.loadAd.
	 */
	LinearLayout liner3, layAd;
	App app;
	/**
	 * Static, so the score screens read the chosen label. Each new main screen sets it back to the
	 * label of radioButton1, which its layout checks.
	 */
	static String game = "تريكس";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		radioButton1 = findViewById(R.id.radioButton1);
		radioButton1d = findViewById(R.id.radioButton1d);
		radioButton2 = findViewById(R.id.radioButton2);
		radioButton2d = findViewById(R.id.radioButton2d);
		radioButton3 = findViewById(R.id.radioButton3);
		radioButton5 = findViewById(R.id.radioButton5);
		radioButton6 = findViewById(R.id.radioButton6);
		button1 = findViewById(R.id.button1);
		edit_1 = findViewById(R.id.edit_1);
		edit_2 = findViewById(R.id.edit_2);
		edit_3 = findViewById(R.id.edit_3);
		edit_4 = findViewById(R.id.edit_4);
		liner3 = findViewById(R.id.liner3);
		layAd = findViewById(R.id.layad);
		// A failed cast or ad load is only printed, so the screen still opens.
		try {
			app = (App) getApplication();
			app.loadAd(layAd);
		} catch (Exception e){
			e.printStackTrace();
		}

		// The empty default leaves all four fields blank on first launch.
		SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		edit_1.setText(sharedPreferences.getString("edit_1", ""));
		edit_2.setText(sharedPreferences.getString("edit_2", ""));
		edit_3.setText(sharedPreferences.getString("edit_3", ""));
		edit_4.setText(sharedPreferences.getString("edit_4", ""));

		// clear() drops every key in "UserInfo", not only these four, and the just-restored values
		// are then written back, so the file ends holding only the four names.
		sharedPreferences.edit().clear().commit();
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("edit_1", edit_1.getText().toString());
		editor.putString("edit_2", edit_2.getText().toString());
		editor.putString("edit_3", edit_3.getText().toString());
		editor.putString("edit_4", edit_4.getText().toString());
		editor.commit();

		button1.setOnClickListener(v -> {


			// Trimming makes a name of only spaces count as empty; the early return stops before
			// any screen starts or any name is saved.
			if (edit_1.getText().toString().trim().equals("") || edit_2.getText().toString().trim().equals("")) {
				Toast.makeText(MainActivity.this, "اسماء اللاعبين", Toast.LENGTH_SHORT).show();
				return;
			}

			// Four-name mode also requires edit_3 and edit_4.
			if (radioButton6.isChecked())
				if (edit_3.getText().toString().trim().equals("") || edit_4.getText().toString().trim().equals("")) {
					Toast.makeText(MainActivity.this, "اسماء اللاعبين", Toast.LENGTH_SHORT).show();
					return;
				}

			// radioButton1 and radioButton1d open the same screens and differ only through the
			// game label; for example radioButton1d with radioButton5 starts Trix_sharaka while
			// game holds radioButton1d's label.
			if (radioButton1.isChecked() || radioButton1d.isChecked()) {
				if (radioButton5.isChecked()) {
					Intent intent = new Intent(MainActivity.this, Trix_sharaka.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				if (radioButton6.isChecked()) {
					Intent intent = new Intent(MainActivity.this, Trix.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}

			if (radioButton2.isChecked() || radioButton2d.isChecked()) {
				if (radioButton5.isChecked()) {
					Intent intent = new Intent(MainActivity.this, Trix_complex_sharaka.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				if (radioButton6.isChecked()) {
					Intent intent = new Intent(MainActivity.this, Trix_complex.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}

			// No mode check is needed, because checking radioButton3 forces radioButton5 on and
			// disables both mode buttons.
			if (radioButton3.isChecked()) {
				Intent intent = new Intent(MainActivity.this, Tarneeb_61.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

			// Runs even when no game button is checked, so the trimmed names are saved although no
			// screen opens; commit writes them synchronously.
			SharedPreferences sharedPreferences2 = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor userEditor = sharedPreferences2.edit();
			userEditor.putString("edit_1", edit_1.getText().toString().trim());
			userEditor.putString("edit_2", edit_2.getText().toString().trim());
			userEditor.putString("edit_3", edit_3.getText().toString().trim());
			userEditor.putString("edit_4", edit_4.getText().toString().trim());
			userEditor.commit();

		});

		radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each setChecked(false) from another game button's listener fires this listener
				// too, and this guard turns that unchecking event into a no-op.
				if (!radioButton1.isChecked())
					return;
				radioButton1d.setChecked(false);
				radioButton2.setChecked(false);
				radioButton2d.setChecked(false);
				radioButton3.setChecked(false);
				// Same hint and liner3 logic as radioButton5's listener, reapplied so switching
				// game keeps the fields matched to the current mode.
				if (radioButton5.isChecked()) {
					edit_1.setHint("الفريق الاول");
					edit_2.setHint("الفريق الثاني");
					liner3.setVisibility(View.GONE);
				} else {
					edit_1.setHint("اللاعب الاول");
					edit_2.setHint("اللاعب الثاني");
					liner3.setVisibility(View.VISIBLE);
				}

				game = "تريكس";
			}
		});

		radioButton1d.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!radioButton1d.isChecked())
					return;
				radioButton1.setChecked(false);
				radioButton2.setChecked(false);
				radioButton2d.setChecked(false);
				radioButton3.setChecked(false);
				if (radioButton5.isChecked()) {
					edit_1.setHint("الفريق الاول");
					edit_2.setHint("الفريق الثاني");
					liner3.setVisibility(View.GONE);
				} else {
					edit_1.setHint("اللاعب الاول");
					edit_2.setHint("اللاعب الثاني");
					liner3.setVisibility(View.VISIBLE);
				}

				game = "تريكس تدبيل";
			}
		});

		radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!radioButton2.isChecked())
					return;
				radioButton1.setChecked(false);
				radioButton1d.setChecked(false);
				radioButton2d.setChecked(false);
				radioButton3.setChecked(false);
				if (radioButton5.isChecked()) {
					edit_1.setHint("الفريق الاول");
					edit_2.setHint("الفريق الثاني");
					liner3.setVisibility(View.GONE);
				} else {
					edit_1.setHint("اللاعب الاول");
					edit_2.setHint("اللاعب الثاني");
					liner3.setVisibility(View.VISIBLE);
				}

				game = "تريكس كومبليكس";
			}
		});

		radioButton2d.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!radioButton2d.isChecked())
					return;
				radioButton1.setChecked(false);
				radioButton1d.setChecked(false);
				radioButton2.setChecked(false);
				radioButton3.setChecked(false);
				if (radioButton5.isChecked()) {
					edit_1.setHint("الفريق الاول");
					edit_2.setHint("الفريق الثاني");
					liner3.setVisibility(View.GONE);
				} else {
					edit_1.setHint("اللاعب الاول");
					edit_2.setHint("اللاعب الثاني");
					liner3.setVisibility(View.VISIBLE);
				}

				game = "تريكس كومبليكس تدبيل";
			}
		});

		radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Forcing radioButton5 on fires its listener, which sets the two-name hints and
				// hides liner3; unchecking radioButton3, for example from radioButton1's listener,
				// lands in the else branch and re-enables both mode buttons.
				if (radioButton3.isChecked()) {
					radioButton5.setChecked(true);
					radioButton5.setEnabled(false);
					radioButton6.setEnabled(false);
					liner3.setVisibility(View.GONE);
					radioButton1.setChecked(false);
					radioButton1d.setChecked(false);
					radioButton2.setChecked(false);
					radioButton2d.setChecked(false);
				} else {
					radioButton5.setEnabled(true);
					radioButton6.setEnabled(true);
				}
			}
		});

		// Starts in two-name mode to match the layout; set after the listeners above are attached
		// but before radioButton5's, so only this line applies it.
		liner3.setVisibility(View.GONE);
		game = "تريكس";

		// Drives the hints and the visibility of liner3 whenever the mode changes, including the
		// programmatic check from radioButton3's listener.
		radioButton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (radioButton5.isChecked()) {
					edit_1.setHint("الفريق الاول");
					edit_2.setHint("الفريق الثاني");
					liner3.setVisibility(View.GONE);
				} else {
					edit_1.setHint("اللاعب الاول");
					edit_2.setHint("اللاعب الثاني");
					liner3.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the ad each time the screen returns; this relies on app having been set in
		// onCreate.
		app.loadAd(layAd);
	}
}
