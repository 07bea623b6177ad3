// Stand-in for the Factions plugin's FactionPlayerEvent: an event about one player and a faction.
package com.massivecraft.factions.event;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.Faction;

public abstract class FactionPlayerEvent extends FactionEvent {
    private final FPlayer fPlayer;

    protected FactionPlayerEvent(FPlayer fPlayer, Faction faction) {
        super(faction);
        this.fPlayer = fPlayer;
    }

    public FPlayer getfPlayer() {
        return fPlayer;
    }
}
