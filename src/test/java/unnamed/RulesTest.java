package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class RulesTest {
     @Test
     public void emWrapsOrClampsIntoRange() {
          assertEquals(1, em.a(1, 2, true));
          assertEquals(0, em.a(3, 2, true));
          assertEquals(2, em.a(-1, 2, true));
          assertEquals(2, em.a(3, 2, false));
          assertEquals(0, em.a(-1, 2, false));
     }

     @Test
     public void dmWritesAmountsWithTheirDecimals() {
          assertEquals("12.50", dm.a(1250, 2));
          assertEquals("-0.05", dm.a(-5, 2));
          assertEquals("-7", dm.a(-7, 0));
     }

     @Test
     public void cfKeepsItsOffsetsWithinRange() {
          cf area = new cf(0, 0, 10, 10, 0, 0, 30, true);
          area.a(50);
          assertEquals(30, area.b);
          area.a(-5);
          assertEquals(0, area.b);
          area.a(25);

          for (int k = 0; k < 10; ++k) {
               area.c();
          }

          assertEquals(25, area.c);
          area = new cf(0, 0, 10, 10, 0, 0, -8, true);
          area.a(5);
          assertEquals(0, area.b);
     }
}
