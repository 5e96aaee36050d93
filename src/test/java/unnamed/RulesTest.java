package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class RulesTest {
     @Test
     public void wrapsOrClampsIntoRange() {
          assertEquals(1, Ui.a(1, 2, true));
          assertEquals(0, Ui.a(3, 2, true));
          assertEquals(2, Ui.a(-1, 2, true));
          assertEquals(2, Ui.a(3, 2, false));
          assertEquals(0, Ui.a(-1, 2, false));
     }

     @Test
     public void writesAmountsWithTheirDecimals() {
          assertEquals("12.50", GoodType.a(1250, 2));
          assertEquals("-0.05", GoodType.a(-5, 2));
          assertEquals("-7", GoodType.a(-7, 0));
     }

     @Test
     public void scrollAreaKeepsItsOffsetsWithinRange() {
          ScrollArea area = new ScrollArea(0, 0, 10, 10, 0, 0, 30, true);
          area.a(50);
          assertEquals(30, area.b);
          area.a(-5);
          assertEquals(0, area.b);
          area.a(25);

          for (int k = 0; k < 10; ++k) {
               area.c();
          }

          assertEquals(25, area.c);
          area = new ScrollArea(0, 0, 10, 10, 0, 0, -8, true);
          area.a(5);
          assertEquals(0, area.b);
     }
}
