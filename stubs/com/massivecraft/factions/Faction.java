// Stand-in for the Factions plugin's Faction: ids "1", "2", ... in order of creation; the wilderness has id "0".
package com.massivecraft.factions;

import java.util.LinkedHashSet;
import java.util.Set;

public class Faction {
    private static int created;
    public static final Faction WILDERNESS = new Faction("Wilderness");
    private final String id = String.valueOf(created++);
    private final String tag;

    public Faction(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }
    public String getTag() {
        return tag;
    }
    public Set<FPlayer> getFPlayers() {
        Set<FPlayer> members = new LinkedHashSet<>();
        for (FPlayer fplayer : FPlayers.getInstance().getAllFPlayers()) {
            if (fplayer.getFaction() == this)
                members.add(fplayer);
        }
        return members;
    }
    public int getSize() {
        return getFPlayers().size();
    }
}
