// Stand-in for the Factions plugin's FactionDisbandEvent: fired before a faction is disbanded.
package com.massivecraft.factions.event;

import com.massivecraft.factions.Faction;

public class FactionDisbandEvent extends FactionEvent {
    public FactionDisbandEvent(Faction faction) {
        super(faction);
    }
}
