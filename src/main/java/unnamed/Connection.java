package unnamed;

/** The connection that sends the player's requests to the game server. */
public final class Connection {
     static Connection a;
     private final Server server = new Server();

     public static Connection a() {
          if (a == null) {
               a = new Connection();
               a.server.connect();
          }

          return a;
     }

     public final void o(byte list) {
          this.server.list(list);
     }

     public final void b(byte slot, short q) {
          this.server.build(slot, q);
     }

     public final void a(byte kind, int arg) {
          this.server.notice(kind, arg);
     }
}
