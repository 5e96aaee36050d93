package unnamed;

/** An amount of a type. */
public final class Amount {
     public byte a;
     public int e;

     public Amount(int type, int amount) {
          this.a = (byte) type;
          this.e = amount;
     }
}
