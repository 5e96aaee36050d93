package unnamed;

/** An amount of a type. */
public final class aj {
     public byte a;
     public int e;

     public aj(int type, int amount) {
          this.a = (byte) type;
          this.e = amount;
     }
}
