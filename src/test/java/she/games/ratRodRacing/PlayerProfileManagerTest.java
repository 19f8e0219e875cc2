/*
 * Checks how PlayerProfileManager stores the profile: as 31 ints in the binary file settings2 in
 * the app's files, and as a text copy on external storage with one number per line. Tests read
 * each copy directly and compare it with the manager's fields in the order that values lists. They
 * also cover which copy is read first, a short text copy, and the level unlock rules.
 */
package she.games.ratRodRacing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerProfileManagerTest {
	private GameLogicController context;
	private File textCopy;

	@Before
	public void setUp() {
		// The activity is built but not set up, so it serves only as a Context for files and
		// starts no race.
		context = Robolectric.buildActivity(GameLogicController.class).get();
		textCopy = new File(Environment.getExternalStorageDirectory(), "Download/settingsKLR1991.txt");
	}

	private PlayerProfileManager read() {
		PlayerProfileManager profile = new PlayerProfileManager(context);
		profile.ReadSettings();
		return profile;
	}

	/**
	 * The binary and text comparisons rely on this order, so it is the order in which the values
	 * are stored.
	 */
	private static int[] values(PlayerProfileManager p) {
		return new int[] {p.unlockedLevelId, p.money, p.truckUnlock2, p.truckUnlock3, p.truckUnlock4,
				p.accelLev1, p.speedLev1, p.handlLev1, p.tiresLev1, p.turboLev1,
				p.accelLev2, p.speedLev2, p.handlLev2, p.tiresLev2, p.turboLev2,
				p.accelLev3, p.speedLev3, p.handlLev3, p.tiresLev3, p.turboLev3,
				p.accelLev4, p.speedLev4, p.handlLev4, p.tiresLev4, p.turboLev4,
				p.ads, p.loc2, p.loc3, p.loc4, p.loc5, p.loc6};
	}

	private int[] binaryCopy() throws IOException {
		int[] saved = new int[31];
		// DataInputStream reads big-endian ints. After 31 of them, a read returning -1 shows that
		// nothing follows.
		try (DataInputStream in = new DataInputStream(new FileInputStream(context.getFileStreamPath("settings2")))) {
			for (int i = 0; i < saved.length; i++) {
				saved[i] = in.readInt();
			}
			assertEquals(-1, in.read());
		}
		return saved;
	}

	private int[] textCopyValues() throws IOException {
		// parseInt throws on any line that is not a number, so the text copy must hold only
		// numbers.
		String[] lines = new String(Files.readAllBytes(textCopy.toPath()), StandardCharsets.UTF_8).split("\n");
		int[] saved = new int[lines.length];
		for (int i = 0; i < lines.length; i++) {
			saved[i] = Integer.parseInt(lines[i]);
		}
		return saved;
	}

	private void writeTextCopy(String text) throws IOException {
		textCopy.getParentFile().mkdirs();
		Files.write(textCopy.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void firstRunGivesTheDefaultsAndSavesThemInBothForms() throws IOException {
		PlayerProfileManager profile = read();

		// These are the first-run values in storage order: level 0, money 500, then the truck and
		// upgrade levels, then zeros.
		int[] defaults = {0, 500, 0, 0, 0, 2, 2, 3, 1, 2, 2, 3, 1, 2, 3, 3, 2, 3, 1, 3, 3, 3, 2, 2, 3, 0, 0, 0, 0, 0, 0};
		assertArrayEquals(defaults, values(profile));
		assertArrayEquals(defaults, binaryCopy());
		assertArrayEquals(defaults, textCopyValues());
	}

	@Test
	public void aWriteSavesAllValuesInBothCopiesAndANewProfileReadsThemBack() throws IOException {
		PlayerProfileManager profile = read();
		profile.writeLevels4(5, 6, 7, 8, 9);
		profile.writeLoc(1, 2, 3, 4, 5);
		profile.writeMoney(1234);

		int[] expected = values(profile);
		// Index 1 is money, 24 is turboLev4 and 30 is loc6, where writeLoc's last argument lands.
		assertEquals(1234, expected[1]);
		assertEquals(9, expected[24]);
		assertEquals(5, expected[30]);
		assertArrayEquals(expected, binaryCopy());
		assertArrayEquals(expected, textCopyValues());
		assertArrayEquals(expected, values(read()));
	}

	@Test
	public void theBinaryFileIsReadBeforeTheTextCopy() throws IOException {
		read().writeMoney(900);
		// The text copy now disagrees with the binary file on the first two values.
		writeTextCopy("7\n100");

		PlayerProfileManager profile = read();
		assertEquals(0, profile.unlockedLevelId);
		assertEquals(900, profile.money);
		// Every value comes from the binary file, and the text copy's 7 and 100 are ignored.
		assertEquals(3, profile.handlLev1);
	}

	@Test
	public void aShortTextCopyFillsFieldsFromTheFrontAndIsSavedInBothForms() throws IOException {
		// No binary file exists yet, so the text copy is read. Its line x is not a number.
		writeTextCopy("3\n800\nx");

		PlayerProfileManager profile = read();
		assertEquals(3, profile.unlockedLevelId);
		assertEquals(800, profile.money);
		assertEquals(0, profile.truckUnlock2);
		// The fields after the first two do not get the first-run defaults. truckUnlock2 is 0 and
		// handlLev1 is 1, not 3.
		assertEquals(1, profile.handlLev1);
		assertArrayEquals(values(profile), binaryCopy());
		assertArrayEquals(values(profile), textCopyValues());
	}

	@Test
	public void levelsOpenUpToOnePastTheLastCompletedAndProgressAdvancesByOne() {
		PlayerProfileManager profile = read();
		profile.unlockedLevelId = 2;
		// A level is open up to one past the last completed level.
		assertTrue(profile.isLevelUnlocked(3));
		assertFalse(profile.isLevelUnlocked(4));
		profile.unlockedLevelId = -1;
		assertTrue(profile.isLevelUnlocked(30));

		profile.unlockedLevelId = 2;
		// A level at or below unlockedLevelId leaves it unchanged. Any higher level raises it by
		// one, not to that level: 5 gives 3, then 4 gives 4.
		profile.increaseUnlockedLevelNumber(2);
		assertEquals(2, profile.unlockedLevelId);
		profile.increaseUnlockedLevelNumber(5);
		assertEquals(3, profile.unlockedLevelId);
		profile.increaseUnlockedLevelNumber(4);
		assertEquals(4, profile.unlockedLevelId);
		// The increase is saved, so a fresh read sees 4.
		assertEquals(4, read().unlockedLevelId);
	}
}
