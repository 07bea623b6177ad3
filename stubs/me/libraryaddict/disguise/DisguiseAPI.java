// Stand-in for the LibsDisguises plugin's DisguiseAPI: which viewers see an entity as which disguise.
package me.libraryaddict.disguise;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.entity.Player;

public class DisguiseAPI {
    private static final Map<Player, Map<Player, MobDisguise>> disguises = new HashMap<>();

    public static void disguiseToPlayers(Player entity, MobDisguise disguise, Collection<Player> viewers) {
        Map<Player, MobDisguise> seenBy = new HashMap<>();
        for (Player viewer : viewers) {
            seenBy.put(viewer, disguise);
        }
        disguises.put(entity, seenBy);
    }
    public static void undisguiseToAll(Player entity) {
        disguises.remove(entity);
    }
    public static MobDisguise getDisguise(Player observer, Player entity) {
        return disguises.getOrDefault(entity, Map.of()).get(observer);
    }
}
