package unnamed;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Stand-in for the game server, which is not rebuilt here. It keeps one player's world, read from
 * the file that -Dworld= names (stubs/world.properties by default), changes it as the player
 * builds, and answers by filling the client's model.
 */
public final class Server {
     private final Properties world = new Properties();
     private int builders;
     private int[] buildings;
     private final ei goods = new ei();

     public final void connect() {
          try (Reader in = new FileReader(System.getProperty("world", "stubs/world.properties"))) {
               this.world.load(in);
          } catch (IOException e) {
               throw new UncheckedIOException(e);
          }

          String[] goods = this.world.getProperty("goods").split(",");
          dm.ac = new dm[goods.length];

          for (int i = 0; i < goods.length; ++i) {
               String[] good = goods[i].trim().split(" ");
               dm.ac[i] = new dm(good[0], Integer.parseInt(good[1]));
               this.goods.a(new aj(i, Integer.parseInt(good[2])));
          }

          gv.a = new gv();
          gv.a.dh = this.world.getProperty("city");
          gv.a.gT = amounts(this.world.getProperty("bonus"));

          for (String group : this.world.getProperty("groups").split(";")) {
               dn d = new dn();
               d.g = amounts(group);
               gv.a.gm_2.a(d);
          }

          gq.a = this.world.containsKey("friends");
          bm.Z = new ei();

          for (String name : gq.a ? this.world.getProperty("friends").split(",") : new String[0]) {
               cp friend = new cp();
               friend.c = name.trim();
               bm.Z.a(friend);
          }

          String[] counts = this.world.getProperty("buildings").split(",");
          this.buildings = new int[counts.length];

          for (int i = 0; i < counts.length; ++i) {
               this.buildings[i] = Integer.parseInt(counts[i].trim());
          }

          this.builders = Integer.parseInt(this.world.getProperty("builders"));
          sendPlayer();
     }

     /** "type amount" pairs, comma-separated. */
     private static ei amounts(String list) {
          ei result = new ei();

          for (String pair : list.split(",")) {
               String[] field = pair.trim().split(" ");
               result.a(new aj(Integer.parseInt(field[0]), Integer.parseInt(field[1])));
          }

          return result;
     }

     private void sendPlayer() {
          bm.k = this.builders;
          bm.x = new aj[this.buildings.length];

          for (int i = 0; i < this.buildings.length; ++i) {
               bm.x[i] = new aj(this.buildings[i], 0);
          }
     }

     /** 2: the building list, 3: the goods list. */
     public final void list(int kind) {
          if (kind == 2) {
               ei slots = new ei();

               for (int i = 0; i < this.buildings.length; ++i) {
                    cp building = new cp();
                    building.e = ec.iS[i];
                    building.c = this.buildings[i] + " / 80";
                    building.t = i;
                    slots.a(building);
               }

               MarketScreen.buildingSlots = slots;
          } else if (kind == 3) {
               MarketScreen.goodSlots = this.goods;
          }
     }

     public final void build(int slot, int q) {
          if (q > this.builders || this.buildings[slot] + q > 80) {
               fa.a("Refused: " + q + " more " + ec.iS[slot] + ".");
               return;
          }

          this.buildings[slot] += q;
          this.builders -= q;
          sendPlayer();
          list(2);
     }

     public final void notice(int kind, int arg) {
          fa.a(this.world.getProperty("notice." + kind));
     }
}
