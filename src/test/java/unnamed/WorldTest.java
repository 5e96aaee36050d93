/*
 * Before each test, writes a world file into the JUnit temporary folder, points the world and
 * store properties at it, and clears static input and connection state that would otherwise carry
 * over between tests; tap fakes one pointer tap.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Opens a fresh world of the test's own, with the record store in the same temporary folder. */
public abstract class WorldTest {
     @Rule
     public TemporaryFolder folder = new TemporaryFolder();

     @Before
     public final void openWorld() throws IOException {
          File world = this.folder.newFile("world.properties");
          // With 20 builders and an 80 cap per slot, Server.build lets slot 0 take 20 more, slot 1
          // two and slot 2 none.
          Files.write(world.toPath(), ("city=Town\nbuilders=20\nbuildings=0, 78, 80\nfriends=Ann\nnotice.2=warn\n"
               + "goods=A 0 1, B 2 1250, C 0 1, D 0 1, E 0 1, F 0 1, G 0 1, H 0 1, I 0 1\n"
               + "bonus=0 10, 1 -20\ngroups=0 5, 2 5; 2 -5\n").getBytes("UTF-8"));
          System.setProperty("world", world.getPath());
          System.setProperty("store", this.folder.getRoot().getPath());
          Connection.connection = null;
          Input.closePopup();
          Input.tapped = Input.touch = false;
          Arrays.fill(Input.keys, false);
          State.set((byte) 1);
     }

     static void tap(int x, int y) {
          Input.tapped = true;
          Input.pointerX = x;
          Input.pointerY = y;
     }
}
