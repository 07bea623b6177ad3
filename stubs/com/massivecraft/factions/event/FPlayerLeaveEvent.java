// Stand-in for the Factions plugin's FPlayerLeaveEvent: fired before a player leaves a faction.
package com.massivecraft.factions.event;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.Faction;

public class FPlayerLeaveEvent extends FactionPlayerEvent {
    public FPlayerLeaveEvent(FPlayer fPlayer, Faction faction) {
        super(fPlayer, faction);
    }
}
