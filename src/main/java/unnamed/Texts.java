package unnamed;

public final class Texts {
     public static final String E = "Build", aA = "Close", dq = "Build ", iI = "Goods", iJ = "Buildings",
          ch = "No builders left.";
     public static final String[] iS = { "Farm", "Sawmill", "Quarry", "Smithy", "Barracks" },
          js = { "Block all", "Strangers", "Trade offers", "Alliance calls", "Battle reports", "Gifts", "Chat" },
          jt = { "On: blocks every message.", "Off: only friends get through.", "Off: blocks trade offers.",
               "Off: blocks alliance calls.", "Off: blocks battle reports.", "Off: blocks gifts.",
               "Off: blocks chat." };
}
