/*
 * Checks pure rules: Ui.clamp wrapping and clamping, GoodType.format padding and signs, and
 * ScrollArea target clamping and easing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class RulesTest {
     @Test
     public void wrapsOrClampsIntoRange() {
          assertEquals(1, Ui.clamp(1, 2, true));
          assertEquals(0, Ui.clamp(3, 2, true));
          assertEquals(2, Ui.clamp(-1, 2, true));
          assertEquals(2, Ui.clamp(3, 2, false));
          assertEquals(0, Ui.clamp(-1, 2, false));
     }

     @Test
     public void writesAmountsWithTheirDecimals() {
          assertEquals("12.50", GoodType.format(1250, 2));
          // -5 is padded to "005", giving "-0.05".
          assertEquals("-0.05", GoodType.format(-5, 2));
          assertEquals("-7", GoodType.format(-7, 0));
     }

     @Test
     public void scrollAreaKeepsItsOffsetsWithinRange() {
          ScrollArea area = new ScrollArea(0, 0, 10, 10, 0, 0, 30, true);
          area.scrollTo(50);
          assertEquals(30, area.target);
          area.scrollTo(-5);
          assertEquals(0, area.target);
          area.scrollTo(25);

          // Ten calls are more than enough, since 0 reaches 25 in six.
          for (int k = 0; k < 10; ++k) {
               area.scroll();
          }

          assertEquals(25, area.shown);
          // A negative most forces every target to 0.
          area = new ScrollArea(0, 0, 10, 10, 0, 0, -8, true);
          area.scrollTo(5);
          assertEquals(0, area.target);
     }
}
