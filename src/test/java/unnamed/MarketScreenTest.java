/*
 * Drives a market screen through key presses, taps and direct choices, then checks what it draws
 * and what it does to player state. press sets one key, lets handleInput react, then runs ten
 * updates before checking. goodsRowsIn renders the screen into an ARGB image and maps every pixel
 * of one colour to a goods-list row. tap and the shared world data come from the WorldTest base.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;

public final class MarketScreenTest extends WorldTest {
     private MarketScreen screen;

     @Before
     public final void open() {
          this.screen = new MarketScreen("Market");
     }

     private void press(int key) {
          Input.keys[key] = true;
          this.screen.handleInput();

          // Ten updates give anything that update animates time to finish before the check.
          for (int k = 0; k < 10; ++k) {
               this.screen.update();
          }
     }

     private BufferedImage draw() {
          BufferedImage image = new BufferedImage(Display.WIDTH, Display.HEIGHT, BufferedImage.TYPE_INT_ARGB);
          this.screen.drawPanel(new Painter(image.createGraphics()));
          return image;
     }

     /** The rows of the goods list, as shown, that hold a pixel of the colour. */
     private String goodsRowsIn(int argb) {
          BufferedImage image = draw();
          TreeSet<Integer> rows = new TreeSet<Integer>();

          for (int y = 0; y < Display.HEIGHT; ++y) {
               for (int x = 0; x < Display.WIDTH; ++x) {
                    if (image.getRGB(x, y) == argb) {
                         // floorDiv turns pixels above the list into negative rows instead of
                         // rounding them to 0. With listY 40 and margin 8, y 70 gives row 1 and y
                         // 45 gives row -1.
                         rows.add(Math.floorDiv(y - Screen.listY - Screen.margin, Input.rowHeight));
                    }
               }
          }

          // TreeSet sorts the rows and drops duplicates, so the result reads like "[0]" or "[0,
          // 1]".
          return rows.toString();
     }

     /**
      * Up wraps the highlight from row 0 to the last option, then fire picks it. Two calls are
      * needed because each popupInput clears every key.
      */
     private static void chooseLastOption() {
          Input.keys[1] = true;
          Input.popupInput();
          Input.keys[5] = true;
          Input.popupInput();
     }

     @Test
     public void showsTheGoodsWithTheirBonusesInGreenAndRed() {
          assertEquals(9, MarketScreen.goodSlots.size());
          assertEquals("B 12.50", GoodType.text((Amount) MarketScreen.goodSlots.get(1)));
          // A +15, B -0.20, C a zero total that shows nothing
          assertEquals("[0]", goodsRowsIn(0xFF008000));
          // These colours are those of Typeface.POSITIVE and Typeface.NEGATIVE.
          assertEquals("[1]", goodsRowsIn(0xFFC00000));
     }

     @Test
     public void keysScrollTheGoodsAndTheOffsetSurvivesALayoutReset() {
          press(3);
          // After scrolling down one row, the red row shows at position 0.
          assertEquals("[0]", goodsRowsIn(0xFFC00000));
          press(2);
          press(0);
          // Switching panels right and back keeps the scroll offset.
          assertEquals("[0]", goodsRowsIn(0xFFC00000));
          press(1);
          assertEquals("[1]", goodsRowsIn(0xFFC00000));
     }

     @Test
     public void keysAndTheTabHeaderSwitchPanelsAndLeftOnTheGoodsCloses() {
          press(2);
          assertEquals(1, this.screen.mode);
          // slid in: the first building's name band
          assertEquals(0xFFD8BA89, draw().getRGB(200, 95));
          press(0);
          assertEquals(0, this.screen.mode);
          // A tap at (100, 40) toggles between the two panels.
          tap(100, 40);
          this.screen.handleTouch();
          assertEquals(1, this.screen.mode);
          tap(100, 40);
          this.screen.handleTouch();
          assertEquals(0, this.screen.mode);
          assertFalse(State.is((byte) 0));
          press(0);
          // Left on the goods panel sets State to 0.
          assertTrue(State.is((byte) 0));
     }

     @Test
     public void theBuildMenuOffersWhatTheBuildersAndTheRoomAllow() {
          press(2);
          press(1);
          assertEquals(2, this.screen.u);
          press(5);
          // false means no popup opened, so a full slot offers nothing to choose.
          assertFalse("a full slot offers nothing", Input.popupInput());
          press(3);
          assertEquals(0, this.screen.u);
          Player.builders = 5;
          press(5);
          chooseLastOption();
          // With 5 builders, the last option builds in the selected slot.
          assertEquals(5, Player.buildings[0].a);
          press(3);
          press(5);
          chooseLastOption();
          assertEquals(80, Player.buildings[1].a);
          press(1);
          Player.builders = 1;
          press(5);
          // With one builder, fire builds at once without a menu, taking the count from 5 to 6.
          assertFalse(Input.popupInput());
          assertEquals(6, Player.buildings[0].a);
          Player.builders = 0;
          press(5);
          // With no builders a popup opens and nothing is built.
          assertTrue("no builders left", Input.popupInput());
          assertEquals(6, Player.buildings[0].a);
     }

     @Test
     public void chosenAndTypedQuantitiesBuildThroughTheServer() {
          this.screen.handleChoice(2, 3);
          TextInput.current = new TextInput("4");
          this.screen.handleChoice(1, 0);
          // Unparsable and negative typed text still build, adding to the total checked below.
          TextInput.current = new TextInput("x");
          this.screen.handleChoice(1, 0);
          TextInput.current = new TextInput("-3");
          this.screen.handleChoice(1, 0);
          // 3 + 4 + 1 + 1
          assertEquals(9, Player.buildings[0].a);
          assertEquals(11, Player.builders);
     }
}
