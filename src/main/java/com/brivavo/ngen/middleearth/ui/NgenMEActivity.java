/*
 * Shows the start screen. It applies one asset font to four buttons and a header, loads a banner
 * ad, and starts UserInAct with an integer "type" extra from 0 to 3, depending on which handler
 * runs.
 */
package com.brivavo.ngen.middleearth.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class NgenMEActivity extends Activity {
	Button dwarfButton;
	Button orcButton;
	Button dragonButton;
	Button goblinButton;
	TextView headerText;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		dwarfButton = this.findViewById(R.id.button1);
		orcButton = this.findViewById(R.id.button2);
		dragonButton = this.findViewById(R.id.button3);
		goblinButton = this.findViewById(R.id.button4);
		headerText = this.findViewById(R.id.textView1);

		Typeface font1 = Typeface.createFromAsset(this.getAssets(),
				"hobbitonbrushhand.ttf");
		dwarfButton.setTypeface(font1);
		orcButton.setTypeface(font1);
		dragonButton.setTypeface(font1);
		goblinButton.setTypeface(font1);
		headerText.setTypeface(font1);
		
		adView = findViewById(R.id.adView1);
		AdRequest adr = new AdRequest();
		// Marks the emulator as a test device, so ads shown there are test ads.
		adr.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adr);
	}

	@Override
	protected void onDestroy() {
		// Destroys the ad view before the activity is torn down, releasing it.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * The four handlers differ only in the type value they send: go sends 0, goO 1, goD 2, goB 3.
	 * Each takes a View, the signature Android requires for a layout onClick handler.
	 */
	public void go(View view) {

		Intent i = new Intent(this, UserInAct.class);
		i.putExtra("type", 0);
		startActivity(i);
	}

	public void goO(View view) {
		Intent i = new Intent(this, UserInAct.class);
		i.putExtra("type", 1);
		startActivity(i);

	}

	public void goD(View view) {
		Intent i = new Intent(this, UserInAct.class);
		i.putExtra("type", 2);
		startActivity(i);
	}

	public void goB(View view) {
		Intent i = new Intent(this, UserInAct.class);
		i.putExtra("type", 3);
		startActivity(i);
	}
}
