/*
 * Holds one global byte that is 0 until set; Main exits whenever it reads 0.
 */
package unnamed;

/** The program's state: 1 open, 0 closed. */
public final class State {
     private static byte state;

     public static void set(byte s) {
          state = s;
     }

     public static boolean is(byte s) {
          return state == s;
     }
}
