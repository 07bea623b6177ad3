// Stand-in for the Factions plugin's FPlayerJoinEvent: fired before a player joins a faction.
package com.massivecraft.factions.event;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.Faction;

public class FPlayerJoinEvent extends FactionPlayerEvent {
    public FPlayerJoinEvent(FPlayer fPlayer, Faction faction) {
        super(fPlayer, faction);
    }
}
