//Bukkit stand-in
package org.bukkit;

public enum WorldType {NORMAL, FLAT}
