// Stand-in for the LibsDisguises plugin's MobDisguise: a disguise as a mob of one type.
package me.libraryaddict.disguise.disguisetypes;

public class MobDisguise {
    private final DisguiseType type;

    public MobDisguise(DisguiseType type) {
        this.type = type;
    }

    public DisguiseType getType() {
        return type;
    }
}
