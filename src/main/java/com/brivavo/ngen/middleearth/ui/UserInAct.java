/*
 * Collects a first name and a surname on a layout chosen by the creature code in the "type" extra.
 * On the button press it asks GnHelper for a name of that kind and passes the result to
 * ResultActivity. The type is kept in a field, so onReveal and startRes use the same code that
 * picked the layout.
 */
package com.brivavo.ngen.middleearth.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class UserInAct extends Activity {
	private int type;
	private EditText kname;
	private EditText ksurname;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getIntExtra("type", 0);

		// Each of the four layouts must declare the same view IDs, because the lookups below do
		// not depend on which layout was set.
		if (type == 0)
			setContentView(R.layout.userin_dragon);
		else if (type == 1)
			setContentView(R.layout.userin_orc);
		else if (type == 2)
			setContentView(R.layout.userin_dw);
		else if (type == 3)
			setContentView(R.layout.userin_goblin);

		kname = findViewById(R.id.editText1);
		ksurname = findViewById(R.id.editText2);
		TextView txt = findViewById(R.id.textView1);
		Button b = findViewById(R.id.button1);
		TextView name = findViewById(R.id.textView2);
		TextView sname = findViewById(R.id.textView3);
		Typeface font1 = Typeface.createFromAsset(getAssets(),
				"hobbitonbrushhand.ttf");
		txt.setTypeface(font1);
		b.setTypeface(font1);
		name.setTypeface(font1);
		sname.setTypeface(font1);

		adView = this.findViewById(R.id.adView1);
		AdRequest request = new AdRequest();
		request.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(request);
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Does nothing unless both fields hold at least one character. Input of only spaces still
	 * passes.
	 */
	public void onReveal(View v) {
		String name_ = kname.getText().toString();
		String sname_ = ksurname.getText().toString();
		if (!name_.equals("") && !sname_.equals("")) {
			switch (type) {
			case 0:
				startRes(GnHelper.generateDragon(name_, sname_));
				break;
			case 1:
				// The orc and dwarf generators take this activity as a context, unlike the dragon
				// and goblin ones.
				startRes(GnHelper.generateOrc(this, name_, sname_));
				break;
			case 2:
				startRes(GnHelper.generateDw(this, name_, sname_));
				break;
			case 3:
				startRes(GnHelper.generateGob(name_, sname_));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The extra keys "type" and "hn" are the ones ResultActivity reads, so renaming either side
	 * breaks the hand-off.
	 */
	public void startRes(String name) {
		Intent i = new Intent(this, ResultActivity.class);
		i.putExtra("type", type);
		i.putExtra("hn", name);
		this.startActivity(i);
	}
}
