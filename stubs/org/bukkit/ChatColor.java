// Stand-in for Bukkit's ChatColor: each colour is its chat colour code.
package org.bukkit;

public enum ChatColor {
    DARK_PURPLE('5'), GREEN('a'), RED('c'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) {this.code = code;}

    @Override
    public String toString() {return "\u00A7" + code;}
}
