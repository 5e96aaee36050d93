/*
 * Names a good and the number of decimal places its amounts carry. The static all table is indexed
 * by an Amount's byte type to render text such as "B 12.50". all starts null and must be assigned
 * before text is called.
 */
package unnamed;

public final class GoodType {
     public static GoodType[] all;
     public final int decimals;
     private final String name;

     public GoodType(String name, int decimals) {
          this.name = name;
          this.decimals = decimals;
     }

     public static String text(Amount amount) {
          return all[amount.a].name + " " + format(amount.amount, all[amount.a].decimals);
     }

     /** The amount as text with its decimals: 1250 with 2 is "12.50". */
     public static String format(int amount, int decimals) {
          // Widening to long before abs keeps Integer.MIN_VALUE from staying negative.
          String s = String.valueOf(Math.abs((long) amount));

          // Pads until there is at least one digit before the point: -5 with 2 decimals becomes
          // "5", then "005", then "0.05".
          while (s.length() <= decimals) {
               s = "0" + s;
          }

          if (decimals > 0) {
               s = s.substring(0, s.length() - decimals) + "." + s.substring(s.length() - decimals);
          }

          // The sign is added back after the digits are built, so "-0.05" comes out right.
          return amount < 0 ? "-" + s : s;
     }
}
