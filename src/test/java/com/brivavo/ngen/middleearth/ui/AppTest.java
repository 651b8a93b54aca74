/*
 * Robolectric tests that walk the app the way a user does: the launcher screen, then the input
 * screen, then the result screen. Each screen is built fresh with buildActivity(...).setup(). It
 * starts from the intent that the previous click left in that activity's shadow, so one screen
 * hands over to the next only through recorded intents. getNextStartedActivity takes the intent
 * off the queue, so each read must follow exactly one click. A second read gets nothing, or a
 * later intent. Names are checked through the "hn" extra, and the word sets are read back from the
 * app's raw resources.
 */
package com.brivavo.ngen.middleearth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdRequest;

import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs (shared/JOBS.md), screen by screen, as a user goes from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * BUTTONS and CREATURES are parallel: the button at index i is labelled CREATURES[i], and
	 * input(i) and reveal(i) use the same index.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
	private static final String[] CREATURES = { "Dwarf", "Orc", "Dragon", "Goblin" };

	/** Starts the activity that the manifest names as the launcher. */
	private static Activity launch() throws Exception {
		// The launcher class is resolved from the manifest's launch intent and loaded by name, so
		// the test follows whatever activity the manifest declares.
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Follows the intent that the last click started, as Android would. */
	private static Activity follow(Activity from, Class<? extends Activity> expected) {
		// This gives null if the click started nothing; the empty-field checks read the shadow
		// directly for that reason.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Opens the input screen through the main screen's button at index. */
	private static Activity input(int index) throws Exception {
		Activity main = launch();
		main.findViewById(BUTTONS[index]).performClick();
		return follow(main, UserInAct.class);
	}

	/**
	 * button1 here is the input screen's Reveal button. The same id is the Dwarf button on the
	 * main screen and Share on the result screen, because each layout reuses it.
	 */
	private static void type(Activity input, String name, String surname) {
		((EditText) input.findViewById(R.id.editText1)).setText(name);
		((EditText) input.findViewById(R.id.editText2)).setText(surname);
		input.findViewById(R.id.button1).performClick();
	}

	/** Reveals a name on the input screen and opens the result screen it starts. */
	private static Activity result(Activity input) {
		type(input, "Frodo", "Took");
		return follow(input, ResultActivity.class);
	}

	/** The name that Reveal hands to the result screen. */
	private static String reveal(int index, String name, String surname) throws Exception {
		Activity input = input(index);
		type(input, name, surname);
		// Only the started intent is read, so ResultActivity is never built here.
		return shadowOf(input).getNextStartedActivity().getStringExtra("hn");
	}

	/**
	 * The raw resource is a Java-serialized HashSet. Its element type is unchecked, hence the
	 * wildcard. try-with-resources closes the stream even if readObject throws.
	 */
	private static HashSet<?> words(int raw) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(
				RuntimeEnvironment.getApplication().getResources().openRawResource(raw))) {
			return (HashSet<?>) in.readObject();
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsHeaderAndLabelledButtonsInTheAppFont() throws Exception {
		Activity main = launch();
		assertTrue(main instanceof NgenMEActivity);
		TextView header = main.findViewById(R.id.textView1);
		Typeface font = header.getTypeface();
		assertTrue(header.isShown() && header.length() > 0);
		assertNotEquals(Typeface.DEFAULT, font);
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = main.findViewById(BUTTONS[i]);
			assertEquals(CREATURES[i], button.getText().toString());
			assertEquals(font, button.getTypeface());
		}
	}

	@Test
	public void eachButtonOpensTheInputScreenWithItsType() throws Exception {
		// Main button i sends type extra types[i]: Dwarf sends 2, Orc 1, Dragon 0 and Goblin 3.
		// The default -1 marks a missing extra.
		int[] types = { 2, 1, 0, 3 };
		Activity main = launch();
		for (int i = 0; i < BUTTONS.length; i++) {
			// The same main activity is clicked four times. Each read below consumes that click's
			// intent.
			main.findViewById(BUTTONS[i]).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(UserInAct.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getIntExtra("type", -1));
		}
	}

	@Test
	public void inputScreenShowsItsLayoutAndRevealNeedsBothFields() throws Exception {
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals("Your " + CREATURES[i].toLowerCase() + " name", text(input(i), R.id.textView1));
		}
		// The same input screen serves all three tries, since the first two start nothing.
		Activity input = input(2);
		type(input, "", "Baggins");
		assertNull(shadowOf(input).getNextStartedActivity());
		type(input, "Bilbo", "");
		assertNull(shadowOf(input).getNextStartedActivity());
		// Whitespace alone counts as filled.
		type(input, " ", " ");
		assertEquals(ResultActivity.class.getName(),
				shadowOf(input).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dragonNameComesFromTheTwoStrings() throws Exception {
		// Index 2 is the Dragon button.
		assertEquals("Potohz the Feared", reveal(2, "a", "b"));
		// The letter lists are filled once only; a second call gives the same name.
		assertEquals("Potohz the Feared", reveal(2, "a", "b"));
	}

	/** Checks that two pairs give different names of words from the sets, each the same again. */
	private static void assertNamesFrom(int index, int firstRaw, int secondRaw) throws Exception {
		// The name must split into exactly two words at single spaces, which is why the three-word
		// dragon name is tested separately.
		HashSet<?> first = words(firstRaw);
		HashSet<?> second = words(secondRaw);
		String one = reveal(index, "Bilbo", "Baggins");
		String two = reveal(index, "Samwise", "Gamgee");
		assertNotEquals(one, two);
		for (String name : new String[] { one, two }) {
			String[] parts = name.split(" ");
			assertEquals(2, parts.length);
			assertTrue(name, first.contains(parts[0]) && second.contains(parts[1]));
		}
		// A fresh launch with the same pair must give the same name, so the name depends only on
		// the input.
		assertEquals(one, reveal(index, "Bilbo", "Baggins"));
	}

	@Test
	public void orcNameIsAdjectiveAndNounFromTheWordSets() throws Exception {
		// The first raw set supplies the first word and the second set the last word.
		assertNamesFrom(1, R.raw.sn, R.raw.n);
	}

	@Test
	public void dwarfNameIsFirstAndSecondNameFromTheWordSets() throws Exception {
		assertNamesFrom(0, R.raw.dn, R.raw.ds);
	}

	@Test
	public void goblinNameComesFromItsArrays() throws Exception {
		// Hash 97 picks gobnames[97 % 174], hash 98 picks gobsname[98 % 196].
		assertEquals("Zgars Bigstench", reveal(3, "a", "b"));
	}

	@Test
	public void resultScreenShowsTheLabelOfTheCreatureAndTheName() throws Exception {
		for (int i = 0; i < BUTTONS.length; i++) {
			// result() always types Frodo Took, so only the creature differs between rounds.
			Activity result = result(input(i));
			assertEquals("Your " + CREATURES[i].toLowerCase() + " name is", text(result, R.id.textView2));
			assertEquals(result.getIntent().getStringExtra("hn"), text(result, R.id.textView3));
		}
	}

	@Test
	public void tryAgainClosesTheResultScreen() throws Exception {
		Activity input = input(1);
		Activity result = result(input);
		// Button01 is Try again. It finishes only the result screen and leaves the input screen
		// underneath.
		result.findViewById(R.id.Button01).performClick();
		assertTrue(result.isFinishing());
		assertFalse(input.isFinishing());
	}

	@Test
	public void shareOpensAChooserWithTheShareText() throws Exception {
		for (int i = 0; i < BUTTONS.length; i++) {
			Activity result = result(input(i));
			result.findViewById(R.id.button1).performClick();
			Intent chooser = shadowOf(result).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the SEND intent as its EXTRA_INTENT. The share text keeps the
			// creature's capitalised name, while the label above lowercases it.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("If I am a " + CREATURES[i] + ", my name would be " + text(result, R.id.textView3),
					send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void eachScreenHandsAnAdRequestToItsAdView() throws Exception {
		Activity input = input(0);
		// result(input) types on the same input instance. launch() builds a second main screen.
		// The tag check works because the AdView stub keeps the request as its tag.
		for (Activity screen : new Activity[] { launch(), input, result(input) }) {
			assertTrue(screen.findViewById(R.id.adView1).getTag() instanceof AdRequest);
		}
	}

	@Test
	public void resourceIdsAreTheOnesInR() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getClasses yields R's nested classes such as id and layout. getResourceName returns
		// "package:type/name" for each id.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Style fields write dots as underscores, so a field Theme_Foo is looked up as
				// Theme.Foo.
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + name,
						app.getResources().getResourceName(field.getInt(null)));
			}
		}
	}
}
