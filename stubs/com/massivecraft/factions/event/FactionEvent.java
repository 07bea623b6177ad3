// Stand-in for the Factions plugin's FactionEvent: an event about one faction.
package com.massivecraft.factions.event;

import com.massivecraft.factions.Faction;

public abstract class FactionEvent {
    private final Faction faction;

    protected FactionEvent(Faction faction) {
        this.faction = faction;
    }

    public Faction getFaction() {
        return faction;
    }
}
