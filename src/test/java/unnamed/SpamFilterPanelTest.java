/*
 * Exercises the spam filter panel through keys, taps, the static isBlocked check and saving.
 * Filter state is static, so each test sets it up through initOptions or by writing the private
 * spamFlags array with reflection. tap and the temporary folder come from WorldTest.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;

public final class SpamFilterPanelTest extends WorldTest {
     private final SpamFilterPanel panel = new SpamFilterPanel();

     @Test
     public void startsWithAllButTheFirstOnAndKeysMoveToggleAndClose() {
          this.panel.initOptions();

          // After initOptions, kinds 1 to 6 all let a sender through.
          for (int k = 1; k < 7; ++k) {
               assertFalse(SpamFilterPanel.isBlocked(k, "Bob"));
          }

          Input.keys[1] = true;
          this.panel.handleInput();
          // Up from row 0 leaves the row at 0; the row does not wrap.
          assertEquals(0, this.panel.row);
          Input.keys[3] = true;
          this.panel.handleInput();
          Input.keys[5] = true;
          this.panel.handleInput();
          assertEquals(1, this.panel.row);
          // Down then fire selects row 1 and toggles it, so strangers are now blocked.
          assertTrue(SpamFilterPanel.isBlocked(1, "Bob"));
          this.panel.softButton.press();
          assertTrue(State.is((byte) 0));
     }

     @Test
     public void aTapTogglesAndSelectsARowAndTheCloseButtonCloses() {
          Input.touch = true;
          this.panel.initOptions();
          // The y of top + 56 is chosen to fall in row 2.
          tap(100, this.panel.top + 5 + 2 * 24 + 3);
          this.panel.handleTouch();
          assertEquals(2, this.panel.row);
          assertTrue(SpamFilterPanel.isBlocked(2, "Bob"));
          assertFalse(State.is((byte) 0));
          // In touch mode the tap button closes the panel.
          tap(this.panel.tapButton.centreX, this.panel.tapButton.centreY);
          this.panel.handleTouch();
          assertTrue(State.is((byte) 0));
     }

     @Test
     public void isBlockedFollowsTheFlags() throws Exception {
          Field table = SpamFilterPanel.class.getDeclaredField("spamFlags");
          table.setAccessible(true);
          // With no flag table at all, nothing is blocked.
          table.set(null, null);
          assertFalse(SpamFilterPanel.isBlocked(3, "Bob"));
          int[] flags = { 0, 0, 1, 0, 0, 0, 0 };
          table.set(null, flags);
          // Kinds outside 0 to 6 are never blocked.
          assertFalse(SpamFilterPanel.isBlocked(-1, "Bob"));
          assertFalse(SpamFilterPanel.isBlocked(7, "Bob"));
          // For kinds 1 to 6, a flag of 0 blocks and 1 lets through, matching FILTER_HELP.
          assertFalse(SpamFilterPanel.isBlocked(2, "Bob"));
          assertTrue(SpamFilterPanel.isBlocked(3, "Bob"));
          Connection.get();
          // Ann passes kind 1 while Bob is blocked.
          assertFalse(SpamFilterPanel.isBlocked(1, "Ann"));
          assertTrue(SpamFilterPanel.isBlocked(1, "Bob"));
          Friends.received = false;
          SpamFilterPanel.warnedSpam = false;
          // Once received is false, Ann is blocked too, and the warning popup opens only once
          // because warnedSpam is set.
          assertTrue(SpamFilterPanel.isBlocked(1, "Ann"));
          assertTrue("the warning", Input.popupInput());
          Input.closePopup();
          assertTrue(SpamFilterPanel.isBlocked(1, "Ann"));
          assertFalse("only once", Input.popupInput());
          flags[0] = 1;
          // Setting flag 0 blocks every kind, even one whose own flag is 1.
          assertTrue(SpamFilterPanel.isBlocked(2, "Bob"));
     }

     @Test
     public void saveWritesTheLastFlag() throws Exception {
          this.panel.initOptions();
          SpamFilterPanel.saveSpamFlags();
          // After initOptions the save writes a single byte, 1, to SUB_SPAM in the test's folder.
          assertArrayEquals(new byte[] { 1 }, Files.readAllBytes(new File(this.folder.getRoot(), "SUB_SPAM").toPath()));
     }
}
