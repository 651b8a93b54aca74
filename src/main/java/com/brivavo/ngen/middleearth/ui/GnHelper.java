/*
 * Builds fantasy names deterministically from a first name and a surname by turning each string's
 * hashCode into a non-negative index into a word list. Goblin names pick from the two fixed public
 * arrays. Orc and dwarf names pick from HashSets that are deserialized from raw resources through
 * a Context on every call. Dragon names join syllables from in-memory lists, filled once on first
 * use, in one of thirteen patterns chosen by the hash of both names together. All state is static
 * and shared by every caller, so goblin and dragon names stay the same for the same inputs as long
 * as the lists do.
 */
package com.brivavo.ngen.middleearth.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashSet;

public class GnHelper {
	/**
	 * The lists from here through fix are filled only by constr and read only by generateDragon.
	 * Their sizes are the moduli of its index formulas, so adding, removing or reordering an entry
	 * changes the name that existing inputs produce.
	 */
	private static ArrayList<String> singleConsonants=new ArrayList<String>();
	private static ArrayList<String> diphthongVowels=new ArrayList<String>();
	private static ArrayList<String> vowels=new ArrayList<String>();
	private static ArrayList<String> consonants=new ArrayList<String>();
	private static ArrayList<String> consonantClusters=new ArrayList<String>();
	private static ArrayList<String> vowelPairs=new ArrayList<String>();
	private static ArrayList<String> consonantEndings=new ArrayList<String>();
	private static ArrayList<String> suffixes=new ArrayList<String>();
	private static ArrayList<String> prefixes=new ArrayList<String>();
	private static ArrayList<String> title=new ArrayList<String>();
	private static ArrayList<String> fix=new ArrayList<String>();
	
	/**
	 * Guards constr, which appends to the lists; running it twice would double every entry and
	 * shift every size and index.
	 */
	private static boolean initialized=false;
	
	/**
	 * Replaced whole by loadOrcWords and loadDwarfWords with whatever set is deserialized; these
	 * empty initial sets remain only while no load has succeeded.
	 */
	private static HashSet<String> orcNouns=new HashSet<String>();
	private static HashSet<String> orcAdjectives=new HashSet<String>();
	private static HashSet<String> dwarfFirstNames=new HashSet<String>();
	private static HashSet<String> dwarfSecondNames=new HashSet<String>();
	/**
	 * Fixed goblin first-name table, indexed by the first name's hash, so resizing or reordering
	 * it changes existing results.
	 */
	public static String[] gobnames={"Btamug","Dosakr","Dsukm","Gbates","Godx","Gteron","Komexn","Kudb","Kzem","Mrutz","Nedx","Nsotd","Rgedb","Rsuned","Sazn","Sed","Serobd","Skonat","Tabx","Tek","Terz","Xasn","Zatm","Zeroks","Zran","Bkus","Buk","Dor","Drot","Gdont","Ges","Gxem","Kabr","Kan","Kom","Korubm","Mbus","Mend","Mogazb","Mot","Ndoges","Ras","Rgaben","Rtebs","Tonr","Trusax","Tubm","Xazt","Xkutr","Zod","Bek","Dkebz","Dtur","Gun","Gzus","Kbax","Kem","Kmubn","Meg","Nosx","Nres","Numd","Nur","Ramb","Rzod","Skard","Srugox","Suxt","Tdasox","Txong","Xkogm","Xogr","Xzam","Zob","Zsabx","Dzaxug","Gadokx","Grabk","Kumezs","Mest","Mkot","Nbax","Nmob","Nokuxd","Nxukas","Rkubaz","Rmod","Rubm","Sabd","Sakozm","Smar","Tagenm","Tnob","Tzag","Xagn","Xuzr","Zben","Zgars","Zsurb","Zunb","Baks","Bam","Bodukt","Box","Bsex","Bxum","Dox","Dzakeg","Genazs","Keb","Muretb","Ndotax","Nuzr","Ran","Rmot","Rost","Roz","Sebuzn","Tbudek","Tem","Xed","Zdemog","Zmokat","Ztasex","Bmod","Bsag","Dexm","Dkogub","Dont","Dorutk","Gkux","Kasodr","Krag","Ksex","Kxom","Mdosn","Ndagb","Nerk","Nkageb","Noremz","Redb","Rus","Sotemg","Tom","Tor","Tus","Xaz","Zbur","Zux","Boxatk","Burk","Dtenk","Dzog","Grosaz","Gudt","Kexs","Knox","Ktux","Mgax","Mkozd","Mxozt","Ndas","Nkusb","Nxud","Rtun","Rzunam","Smuzen","Sudomg","Tegukd","Xabg","Xkedur","Xmusn","Zok","Zsak"};
	/**
	 * Goblin surname table, indexed by the surname's hash independently of the first-name pick.
	 */
	public static String[] gobsname={"Bonegloom","Chaosdread","Crazescum","Cursekiller","Darklaugh","Dreadgas","Evildrool","Evilpuke","Gasdamn","Heartsteel","Ironmouth","Killfinder","Madmuck","Madshred","Metalscream","Scumdamn","Scummurder","Sickbasher","Sickfart","Sickrender","Sludgestomach","Stinkchaos","Stinkdread","Tonguerot","Bigburner","Bladeswiller","Clawdweller","Damnfire","Damngibber","Darkshredder","Dreadscum","Evilbone","Evilfart","Foulcurse","Giantscream","Greatcleaver","Greatlaugh","Howlscum","Icemouth","Ironcurse","Jeertooth","Laughgouger","Pitscum","Puketwiser","Sickgas","Stonebelch","Stonestalker","Witcheye","Crazepuke","Darkfury","Darkooze","Dreadstalker","Evilcleaver","Evilheart","Evilshred","Foulbone","Giantsteel","Greatsnapper","Greatyell","Jeermaw","Lizardtooth","Lustbasher","Maddrool","Metalgas","Murderscum","Sickpuke","Slimechain","Spiderstomach","Stonecutter","Stonemouth","Thiefbasher","Vomitdrinker","Yellclaw","Banetooth","Belchhunter","Bigraider","Bigstomach","Cavernarse","Clawdeath","Claycraze","Darkgut","Demongouger","Demonshadow","Dreadbeast","Evilscream","Gianthand","Greatkill","Howlbrain","Ironrender","Madmaw","Rockdrinker","Screamsnapper","Sickcraze","Sickfury","Skullblade","Stinkbelch","Stinkbreaker","Battleraider","Bigstench","Bonedrool","Bonehunter","Damnbasher","Darkeye","Evilhowl","Fangscream","Giantjeer","Gravegut","Handstalker","Icebrain","Icejeer","Ironstalker","Metalbone","Murderghost","Rantlaugh","Screamstalker","Scumkill","Serpenttooth","Skullchaos","Sludgebane","Stinkghost","Vomitstench","Banestealer","Bladefang","Bonefart","Cursestomach","Damnclub","Damnjeer","Dragonthief","Evilhunter","Evilyell","Foulclub","Giantrant","Graveclub","Greattongue","Hatebelch","Hellkiller","Lustraider","Madclaw","Metalmaw","Metalthroat","Ogreyell","Pitstalker","Sickcutter","Sickmouth","Spinetracker","Stonedweller","Bigshred","Braingibber","Crazebeast","Damndrinker","Darkcraze","Darkgas","Darkscream","Fearbone","Filthraider","Furyfart","Giantcurse","Giantfilth","Gravebelch","Greatcut","Greatfang","Ironthroat","Mosseater","Screamfire","Shadetooth","Sickhowl","Stonelurker","Thiefbrain","Tombbeast","Vomitheart","Wyrmhand","Biggibber","Bladetwiser","Bonehand","Bonesteel","Cleavermuck","Damngouge","Deathkiller","Demonarse","Doomooze","Dreadgibber","Dreadraider","Evilcurse","Evilshredder","Foulcraze","Foulshred","Gloomstink","Helldoom","Ironmuck","Madshadow","Serpentblade","Shadowmurder","Shadowshred","Spinefinder","Stinkarse","Thiefdread"};
	
	/**
	 * A null argument throws NullPointerException from hashCode.
	 */
	public static String generateGob(String name,String sname){
	
		// The bound is the length, so indices lie in 0..length-1; every picker in this class bounds
		// by the size of its list.
		int nameBound=gobnames.length;
		int surnameBound=gobsname.length;
		// Java's % keeps the sign of the dividend, so a negative hash gives a negative remainder;
		// adding the bound and taking % again folds it into range, e.g. -7 % 5 = -2, -2 + 5 = 3, 3
		// % 5 = 3.
		int n_ind=((name.hashCode()%nameBound)+nameBound)%nameBound;
		int s_ind=((sname.hashCode()%surnameBound)+surnameBound)%surnameBound;
		
		return gobnames[n_ind]+" "+gobsname[s_ind];
	}

	/**
	 * Reloads both orc sets before each pick. The surname chooses the adjective, which is printed
	 * first, and the first name chooses the noun.
	 */
	public static String generateOrc(Context ctx, String name, String sname) {
		loadOrcWords(ctx);
		
		// If loading has never succeeded, the set is empty and the bound is 0, which throws an
		// ArithmeticException.
		int nameBound=orcNouns.size();
		int surnameBound=orcAdjectives.size();
		int n_ind=((name.hashCode()%nameBound)+nameBound)%nameBound;
		int s_ind=((sname.hashCode()%surnameBound)+surnameBound)%surnameBound;
		
		// toArray follows the HashSet's iteration order, so the word an index names depends on
		// that order, not on any sorting; each call builds two full arrays to read one element
		// from each.
		return orcAdjectives.toArray()[s_ind]+" "+orcNouns.toArray()[n_ind];
	}

	/**
	 * Same scheme as generateOrc, but the first-name word comes first; it fails the same way when
	 * the sets are empty.
	 */
	public static String generateDw(Context ctx, String name, String sname) {
		loadDwarfWords(ctx);
		
		int nameBound=dwarfFirstNames.size();
		int surnameBound=dwarfSecondNames.size();
		int n_ind=((name.hashCode()%nameBound)+nameBound)%nameBound;
		int s_ind=((sname.hashCode()%surnameBound)+surnameBound)%surnameBound;
		
		return dwarfFirstNames.toArray()[n_ind]+" "+dwarfSecondNames.toArray()[s_ind];
	}
	
	/**
	 * Deserializes R.raw.n into orcNouns, then R.raw.sn into orcAdjectives. Errors are logged and
	 * swallowed, so a failure on the second resource leaves new nouns paired with the previous
	 * adjectives, and callers go on to index whatever sets are present.
	 */
	private static void loadOrcWords(Context ctx){
		
		Resources res=ctx.getResources();
		InputStream inS=res.openRawResource(R.raw.n);
		
		try {
			ObjectInputStream nounsIn=new ObjectInputStream(inS);
			// The cast checks only for HashSet; any other serialized type throws
			// ClassCastException, which neither catch block handles.
			orcNouns=(HashSet<String>)nounsIn.readObject();
			// Closed here because inS is reassigned next; the finally block closes only the stream
			// inS refers to last.
			inS.close();
			inS=res.openRawResource(R.raw.sn);
			ObjectInputStream adjectivesIn=new ObjectInputStream(inS);
			orcAdjectives=(HashSet<String>)adjectivesIn.readObject();
				
			
		} catch (IOException e) {
			// Only fixed tags are logged; the exception itself is dropped.
			Log.i("v","e1");

		} catch (ClassNotFoundException e) {
			Log.i("v","e2");

		} finally {
			// Errors from closing are ignored, so a failed close never replaces the logged
			// outcome.
			try { inS.close(); } catch (IOException e) { }
		}
	}
	
	/**
	 * Dwarf counterpart of loadOrcWords, reading R.raw.dn then R.raw.ds with the same failure
	 * behaviour.
	 */
	private static void loadDwarfWords(Context ctx){
		Resources res=ctx.getResources();
		InputStream inS=res.openRawResource(R.raw.dn);
		try{
		ObjectInputStream firstNamesIn=new ObjectInputStream(inS);
		dwarfFirstNames=(HashSet<String>)firstNamesIn.readObject();
		
		// Closed before inS is reassigned, as in loadOrcWords.
		inS.close();
		 inS=res.openRawResource(R.raw.ds);
		ObjectInputStream secondNamesIn=new ObjectInputStream(inS);
		dwarfSecondNames=(HashSet<String>)secondNamesIn.readObject();
		}catch (IOException e) {
			Log.i("v","e1");

		} catch (ClassNotFoundException e) {
			Log.i("v","e2");

		} finally {
			try { inS.close(); } catch (IOException e) { }
		}
		
	}

	/**
	 * Chooses a syllable pattern from base, then fills each slot from a list indexed by the name
	 * or surname hash. Patterns that reuse one index, most often lv1, repeat the same syllable.
	 */
	public static String generateDragon(String name,String sname){
		
		// Lazy one-time fill; every list must be non-empty before the size-based modulo below.
		if(!initialized){
			constr();
		}
		
		String result = "";
		
		// The hash of the joined string chooses the pattern separately from the slot indices,
		// which use each name's own hash; base always lies in 0..12.
		int base=(((name+" "+sname).hashCode()%13)+13)%13;
		int cc_size=singleConsonants.size();
		int dlv_size=diphthongVowels.size();
		int lc_size=consonants.size();
		int lv_size=vowels.size();
		int title_size=title.size();
		int suf_size=suffixes.size();
		int pre_size=prefixes.size();
		int dlc_size=consonantEndings.size();
		int dcv_size=vowelPairs.size();
		int dcc_size=consonantClusters.size();
		int fix_size=fix.size();
		
		// Lists of equal size indexed by the same hash always share an index. cc1 and lc1 are both
		// name hash mod 12, and cc2 and lc2 are both surname hash mod 12, so the opening capital
		// and a later consonant stay tied together.
		int dcc1=((name.hashCode()%dcc_size)+dcc_size)%dcc_size;
		int dcc2=((sname.hashCode()%dcc_size)+dcc_size)%dcc_size;
		int dcv1=((sname.hashCode()%dcv_size)+dcv_size)%dcv_size;
		int cc1=((name.hashCode()%cc_size)+cc_size)%cc_size;
		int cc2=((sname.hashCode()%cc_size)+cc_size)%cc_size;
		int dlv1=((sname.hashCode()%dlv_size)+dlv_size)%dlv_size;
		int dlv2=((name.hashCode()%dlv_size)+dlv_size)%dlv_size;
		int lc1=((name.hashCode()%lc_size)+lc_size)%lc_size;
		int lc2=((sname.hashCode()%lc_size)+lc_size)%lc_size;
		int lv1=((name.hashCode()%lv_size)+lv_size)%lv_size;
		int lv2=((sname.hashCode()%lv_size)+lv_size)%lv_size;
		int dlc1=((name.hashCode()%dlc_size)+dlc_size)%dlc_size;
		int fix1=((name.hashCode()%fix_size)+fix_size)%fix_size;
		int suf1=((name.hashCode()%suf_size)+suf_size)%suf_size;
		int pre1=((sname.hashCode()%pre_size)+pre_size)%pre_size;
		// base is at most 12 and title_size is 27, so tit1 always equals base; each pattern is
		// therefore always paired with the same title, and only the first 13 titles occur.
		int tit1=((base%title_size)+title_size)%title_size;
		
		
		// Each case concatenates list entries in a fixed shape. Example for name "a", surname "b":
		// base 5, hash 97 gives cc1 = 97%12 = 1 "P", lv1 = 97%8 = 1 "o", lc1 = 1 "t", dlc1 = 97%13
		// = 6 "hz", tit1 = 5, giving "Potohz the Feared".
		switch(base){	
		// With name hash 97 and surname hash 98: fix1 = 97 % 11 = 9 "Lady", pre1 = 98 % 17 = 13
		// "High", suf1 = 97 % 15 = 7 "bite". With tit1 = 12 this gives "LadyHighbite the
		// Incredible"; parts are joined with no space until the title.
		case 12:
			result=fix.get(fix1).toString()+prefixes.get(pre1).toString()+suffixes.get(suf1).toString()+" "+title.get(tit1).toString();
			break;			
		case 10:
			// The fix word is joined straight onto the syllables, so "King" followed by "T..."
			// reads "KingT...".
			result=fix.get(fix1).toString()+singleConsonants.get(cc2).toString()+vowels.get(lv1).toString()+consonants.get(lc2).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+" "+title.get(tit1).toString();
			break;
		case 11:
			result=fix.get(fix1).toString()+singleConsonants.get(cc2).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv2).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+" "+title.get(tit1).toString();
			break;	
		case 4:
			result=singleConsonants.get(cc1).toString()+vowels.get(lv1).toString()+consonantEndings.get(dlc1).toString()+" "+title.get(tit1).toString();
			break;
		case 7:
			result=consonantClusters.get(dcc2).toString()+vowels.get(lv1).toString()+consonants.get(lc2).toString()+vowels.get(lv2).toString()+" "+title.get(tit1).toString();
			break;
		case 5:
			result=singleConsonants.get(cc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonantEndings.get(dlc1).toString()+" "+title.get(tit1).toString();
			break;
		case 1:
			result=singleConsonants.get(cc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv2).toString()+consonants.get(lc2).toString()+" "+title.get(tit1).toString();
			break;
		case 3:
			result=singleConsonants.get(cc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+" "+title.get(tit1).toString();
			break;
		case 0:
			result=singleConsonants.get(cc1).toString()+diphthongVowels.get(dlv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonants.get(lc2).toString()+" "+title.get(tit1).toString();
			break;
		case 13:
			result=fix.get(fix1).toString()+singleConsonants.get(cc1).toString()+vowels.get(lv1).toString()+consonantEndings.get(dlc1).toString()+vowels.get(lv1).toString()+" "+title.get(tit1).toString();
			break;
		case 2:
			// The only pattern that opens with a capitalised vowel pair rather than a consonant.
			result=vowelPairs.get(dcv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonantEndings.get(dlc1).toString()+" "+title.get(tit1).toString();
			break;
		case 9:
			result=fix.get(fix1).toString()+consonantClusters.get(dcc2).toString()+diphthongVowels.get(dlv2).toString()+consonants.get(lc2).toString()+" "+title.get(tit1).toString();
			break;
		case 8:
			result=fix.get(fix1).toString()+singleConsonants.get(cc1).toString()+diphthongVowels.get(dlv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+" "+title.get(tit1).toString();
			break;
		case 6:
			result=consonantClusters.get(dcc1).toString()+vowels.get(lv1).toString()+consonants.get(lc1).toString()+vowels.get(lv1).toString()+consonantEndings.get(dlc1).toString()+" "+title.get(tit1).toString();
			break;
			}
		// Every base from 0 to 12 has a case, so result is always replaced before it is returned.
		return result;
		
		
	}

	/**
	 * Appends every syllable list in a fixed order. Positions matter because generateDragon
	 * indexes by hash modulo size, and a repeated entry is picked for more inputs than a single
	 * one.
	 */
	private static void constr() {
		
		singleConsonants.add("T");
		singleConsonants.add("P");
		singleConsonants.add("S");
		singleConsonants.add("R");
		singleConsonants.add("F");
		singleConsonants.add("J");
		singleConsonants.add("Z");
		singleConsonants.add("X");
		singleConsonants.add("H");
		singleConsonants.add("K");
		singleConsonants.add("M");
		singleConsonants.add("N");

		diphthongVowels.add("ia");
		diphthongVowels.add("au");
		diphthongVowels.add("aa");
		diphthongVowels.add("ou");
		diphthongVowels.add("ui");
		diphthongVowels.add("io");

		// Each vowel appears twice, so the eight slots give a, o, e and u equal weight.
		vowels.add("a");
		vowels.add("o");
		vowels.add("a");
		vowels.add("o");
		vowels.add("e");
		vowels.add("e");
		vowels.add("u");
		vowels.add("u");

		consonants.add("m");
		consonants.add("t");
		consonants.add("g");
		consonants.add("r");
		consonants.add("s");
		consonants.add("l");
		consonants.add("n");
		consonants.add("d");
		consonants.add("c");
		consonants.add("z");
		consonants.add("p");
		consonants.add("b");

		consonantClusters.add("Sm");
		consonantClusters.add("Pr");
		consonantClusters.add("Dr");
		consonantClusters.add("Cl");
		consonantClusters.add("Kr");
		consonantClusters.add("Kl");
		consonantClusters.add("Ph");
		consonantClusters.add("Ch");
		consonantClusters.add("Kh");
		consonantClusters.add("Sh");

		vowelPairs.add("Oo");
		vowelPairs.add("Aa");
		vowelPairs.add("Ee");
		vowelPairs.add("Au");
		vowelPairs.add("Ou");
		vowelPairs.add("Eu");

		consonantEndings.add("ng");
		consonantEndings.add("ff");
		consonantEndings.add("th");
		consonantEndings.add("rt");
		consonantEndings.add("rg");
		consonantEndings.add("ck");
		consonantEndings.add("hz");
		consonantEndings.add("rk");
		consonantEndings.add("kr");
		consonantEndings.add("sh");
		consonantEndings.add("lk");
		consonantEndings.add("ll");
		consonantEndings.add("nt");

		prefixes.add("Winter");
		prefixes.add("Flame");
		prefixes.add("Iron");
		prefixes.add("Fire");
		prefixes.add("Sun");
		prefixes.add("Moon");
		prefixes.add("Big");
		prefixes.add("Small");
		prefixes.add("Strong");
		prefixes.add("Kill");
		prefixes.add("Hard");
		prefixes.add("Little");
		prefixes.add("Tall");
		prefixes.add("High");
		prefixes.add("Devil");
		prefixes.add("Demon");
		prefixes.add("Fiend");

		suffixes.add("fang");
		suffixes.add("strike");
		suffixes.add("wing");
		suffixes.add("claw");
		suffixes.add("tooth");
		suffixes.add("skin");
		suffixes.add("foot");
		suffixes.add("bite");
		suffixes.add("slash");
		suffixes.add("jaw");
		suffixes.add("heart");
		suffixes.add("toe");
		suffixes.add("scream");
		suffixes.add("face");
		suffixes.add("tear");
		
		title.add("the Flaming");
		title.add("the Winged");
		title.add("the Warrior");
		title.add("the Terrible");
		title.add("the Horrible");
		title.add("the Feared");
		title.add("the Great");
		title.add("the Skilled");
		title.add("the Barbarian");
		title.add("the Fiend");
		title.add("the Respected");
		title.add("the Destroyer");
		title.add("the Incredible");
		title.add("the Monstrous");
		title.add("the Angry");
		title.add("the Green-Scaled");
		title.add("the Red-Scaled");
		title.add("the Blue-Scaled");
		title.add("the Red");
		title.add("the Blue");
		title.add("the Green");
		title.add("the Killer");
		title.add("the Weak");
		title.add("the Coward");
		title.add("the Brave");
		title.add("the Hunted");
		title.add("the Thief");
		
		// "Prince" sits at indices 2 and 6, so it is picked for two of the eleven fix1 values.
		fix.add("King");
		fix.add("Queen");
		fix.add("Prince");
		fix.add("Deadly");
		fix.add("Great");
		fix.add("Hell-Raiser");
		fix.add("Prince");
		fix.add("Princess");
		fix.add("Lord");
		fix.add("Lady");
		fix.add("Mage");
		
		// Set only after every list is filled.
		initialized=true;
		
	
		
	}
	

}
