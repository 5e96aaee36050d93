package unnamed;

/** A good type: its name and the decimals (c) of its amounts. */
public final class GoodType {
     public static GoodType[] ac;
     public final int c;
     private final String name;

     public GoodType(String name, int decimals) {
          this.name = name;
          this.c = decimals;
     }

     public static String a(Amount amount) {
          return ac[amount.a].name + " " + a(amount.e, ac[amount.a].c);
     }

     /** The amount as text with its decimals: 1250 with 2 is "12.50". */
     public static String a(int amount, int decimals) {
          String s = String.valueOf(Math.abs((long) amount));

          while (s.length() <= decimals) {
               s = "0" + s;
          }

          if (decimals > 0) {
               s = s.substring(0, s.length() - decimals) + "." + s.substring(s.length() - decimals);
          }

          return amount < 0 ? "-" + s : s;
     }
}
