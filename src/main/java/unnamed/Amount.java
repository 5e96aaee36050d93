/*
 * Holds a type code, narrowed to a byte on construction, beside an int amount.
 */
package unnamed;

public final class Amount {
     public byte a;
     public int amount;

     public Amount(int type, int amount) {
          this.a = (byte) type;
          this.amount = amount;
     }
}
