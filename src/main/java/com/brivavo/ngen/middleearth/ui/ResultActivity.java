/*
 * Shows a generated name from the "hn" extra, labelled by the creature code in the "type" extra,
 * in an asset font with a banner ad. UserInAct starts it with both extras. The same code picks
 * both the heading and the share text, so the two switches must stay in step.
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

public class ResultActivity extends Activity {
	private String mname;
	private int type;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);
		mname = getIntent().getStringExtra("hn");
		// A missing "type" extra defaults to 0, so the screen then reads as a dragon name.
		type = getIntent().getIntExtra("type", 0);
		
		adView = this.findViewById(R.id.adView1);
	    AdRequest request = new AdRequest();
	    request.addTestDevice(AdRequest.TEST_EMULATOR); 
	    adView.loadAd(request);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"hobbitonbrushhand.ttf");
		
		TextView txt = findViewById(R.id.textView1);
		TextView t2 = findViewById(R.id.textView2);
		Button b = findViewById(R.id.Button01);
		Button b1 = findViewById(R.id.button1);
		TextView res = findViewById(R.id.textView3);
		txt.setTypeface(font);
		b.setTypeface(font);
		b1.setTypeface(font);
		res.setTypeface(font);
		res.setText(mname);
		// Codes outside 0 to 3 leave textView2 with whatever text the layout gives it.
		switch (type) {
		case 0:
			t2.setText("Your dragon name is");
			break;
		case 1:
			t2.setText("Your orc name is");
			break;
		case 2:
			t2.setText("Your dwarf name is");
			break;
		case 3:
			t2.setText("Your goblin name is");
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity is torn down so that it releases its
		// resources.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Finishing returns to the input screen beneath, so the user can try another name.
	 */
	public void onRefresh(View v) {
		finish();
	}

	public void onShare(View v) {
		String share = "";
		switch (type) {
		case 0:
			share = "If I am a Dragon, my name would be " + mname;
			break;
		case 1:
			share = "If I am a Orc, my name would be " + mname;
			break;
		case 2:
			share = "If I am a Dwarf, my name would be " + mname;
			break;
		case 3:
			share = "If I am a Goblin, my name would be " + mname;
			break;
		default:
			break;
		}

		// For an unknown type an empty string is sent. The chooser offers any app that accepts
		// plain text.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, share);
		startActivity(Intent.createChooser(intent, "Share with"));
	}

}
