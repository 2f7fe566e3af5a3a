/*
 * The wallpaper's settings screen. It shows the stored values, with BgLayer's defaults, and writes
 * each change at once under the key that BgLayer reads; the running wallpaper hears it through its
 * preference listener.
 */
package cn.ralmevia.bill.god_ten;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

/**
 * The activity is the listener for every widget. Each callback reads the preference key from the
 * widget's tag instead of switching on its id, so one handler serves all spinners and one serves
 * all seek bars.
 */
public class SettingsActivity extends Activity implements AdapterView.OnItemSelectedListener,
		SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// This is the same default preferences file that the wallpaper engine listens on, so a
		// commit here reaches the running layer.
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		initSpinner(R.id.bg, "bg");
		initSpinner(R.id.fg, "fg");
		initSpinner(R.id.falltype, "falltype");
		initSeekBar(R.id.red, "red", 250);
		initSeekBar(R.id.green, "green", 250);
		initSeekBar(R.id.blue, "blue", 222);
		CheckBox touchEffect = findViewById(R.id.touch_effect);
		touchEffect.setChecked(sp.getBoolean("touch_effect", true));
		touchEffect.setOnCheckedChangeListener(this);
	}

	/** The view's tag is the key it writes. */
	private void initSpinner(int id, String key) {
		Spinner spinner = findViewById(id);
		spinner.setTag(key);
		// The spinner stores the item's index, not its text, so reordering the entries in the
		// layout changes what the stored values mean.
		spinner.setSelection(sp.getInt(key, 0));
		spinner.setOnItemSelectedListener(this);
	}

	private void initSeekBar(int id, String key, int defValue) {
		SeekBar seekBar = findViewById(id);
		seekBar.setTag(key);
		// SeekBar clamps a stored value that lies outside its range. The listener is attached only
		// after this call, so applying the stored value writes nothing back.
		seekBar.setProgress(sp.getInt(key, defValue));
		seekBar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		sp.edit().putInt((String) parent.getTag(), position).commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is not checked, so a progress set in code is also committed. The tests depend
		// on this when they call setProgress directly.
		sp.edit().putInt((String) seekBar.getTag(), progress).commit();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This key is fixed here rather than taken from a tag, so it must match the key read in
		// onCreate.
		sp.edit().putBoolean("touch_effect", isChecked).commit();
	}
}
