/*
 * Maps each message key to a path in a YAML language file plus a built-in default text, and turns
 * it into colored chat text on demand. setFile must run before any toString call, because toString
 * reads the shared LANG config and falls back to the default only when the path is absent.
 */
package me.rick.factionfocus;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Lang {
    PREFIX("prefix", "&3Dana's Faction Focus&7: "),
    OFFLINE_PLAYER("offline-player", "&3Dana's Faction Focus&7: &cThat player is offline!"),
    ERROR("error", "&3Dana's Faction Focus&7: &cError! Please contact Dana!"),
    PLAYER_ONLY("player-only", "&3Dana's Faction Focus&7: Sorry but that can only be run by a player!"),
    CONSOLE_ONLY("console-only", "&3Dana's Faction Focus&7: Sorry but that can only be run by console!"),
    NO_PERMS("no-perms", "&3Dana's Faction Focus&7: &3&lLacking Permissions"),
    INVALID_ARGS("invalid-args", "&3Dana's Faction Focus&7: &cInvalid args!"),

    NOT_IN_FACTION("not-in-faction", "&6You can't focus players when not in a faction."),
    IN_OWN_FACTION("in-own-faction", "&6You can't focus a player in your own faction."),

    NOT_FOCUSING("not-focusing", "&6Your faction is currently not focusing anyone!"),
    /**
     * The %focuser% and %focused% placeholders are not filled here; callers substitute them with
     * replaceAll after calling toString.
     */
    CALLED_OFF("called-off", "&5%focuser% &6called off the focus on &5%focused%&6."),
    CURRENTLY_FOCUSING("currently-focusing", "&6Your faction is currently focusing &5%focused%&6."),
    HAS_FOCUSED("has-focused", "&5%focuser% &6has focused &5%focused%&6.");

    private String path;
    private String def;
    private static YamlConfiguration LANG;

    Lang(String path, String def) {
        this.path = path;
        this.def = def;
    }
    public static void setFile(YamlConfiguration config) {
        LANG = config;
    }

    @Override
    public String toString() {
        // Only PREFIX gets a trailing space, so the default prefix ending in ": " ends up with two
        // spaces before any text joined to it.
        if (this == PREFIX)
            return ChatColor.translateAlternateColorCodes('&', LANG.getString(this.path, def)) + " ";
        return ChatColor.translateAlternateColorCodes('&', LANG.getString(this.path, def));
    }
    public String getDefault() {
        return this.def;
    }
    public String getPath() {
        return this.path;
    }
}
