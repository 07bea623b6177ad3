// Stand-in for the LibsDisguises plugin's DisguiseType: the kinds of disguise.
package me.libraryaddict.disguise.disguisetypes;

public enum DisguiseType {
    SILVERFISH
}
